package com.bellarel.kotos;

import static com.bellarel.kotos.Screens.launch;
import static com.bellarel.kotos.Screens.next;
import static com.bellarel.kotos.Screens.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bellarel.kotos.app.App;
import com.bellarel.kotos.model.bean.LoginRequest;
import com.bellarel.kotos.model.bean.UserLoginBean;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.activity.SplashActivity;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.EncryptionUtils;

import java.time.Duration;

/**
 * For the profile, feed and moments tests: a logged-in user started from the launcher, the server
 * seen as the app sees it, and rows of lists.
 */
public final class Social {

    /** The seed's teacher, author of the seed's moments. */
    public static final String TEACHER_TEL = "13900000001";
    public static final String TEACHER_PWD = "123456";

    private Social() {
    }

    public static RetrofitHelper api() {
        return App.getAppComponent().retrofitHelper();
    }

    /** Registers the phone (if new), logs in on the server and stores the session as login does. */
    public static UserLoginBean logIn(String tel, String pwd) {
        // The server gets the md5 form, never the plain password.
        String md5 = EncryptionUtils.md5(pwd, true);
        // blockingFirst waits on the test thread for each answer.
        api().getRegister(new LoginRequest(tel, md5)).blockingFirst();
        UserLoginBean b = api().getPwdLogin(new LoginRequest(tel, md5)).blockingFirst().data;
        // The arguments are in the order setUserInfo takes: id, name, head image, ispassed, role,
        // tel, token, sex, third login, parent id, product_bay.
        AcKeeper.setUserInfo(b.id, b.user_name, b.user_head_img, b.ispassed, b.user_role, b.user_tel, b.token,
                b.user_sex, b.third_login, b.parent_id, b.product_bay);
        return b;
    }

    /** A new student, logged in. */
    public static UserLoginBean student() {
        // The phone is new only because each test gets a fresh server.
        return logIn("13800000003", "secret123");
    }

    /** From the launcher to the main screen, with the stored session. */
    public static MainActivity home() {
        SplashActivity splash = launch(SplashActivity.class, null);
        // The splash screen must finish by itself within about 5 s, or the test fails here.
        assertTrue(waitFor(splash::isFinishing));
        MainActivity main = next(splash, MainActivity.class);
        frames();
        return main;
    }

    /** Lets the screens lay out (and run what they posted for the next frames). */
    public static void frames() {
        // Moves the paused looper's clock 100 ms ahead and runs the delayed posts that fall due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits until the list shows at least n rows (headers and footers not counted). */
    public static boolean rows(RecyclerView list, int n) {
        return waitFor(() -> {
            frames();
            // Each round also moves looper time 100 ms ahead.
            return list.getAdapter() != null && dataRows(list) >= n;
        });
    }

    public static int dataRows(RecyclerView list) {
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> a = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        // Headers and footers count as items in BaseQuickAdapter, so they are subtracted.
        return a.getItemCount() - a.getHeaderLayoutCount() - a.getFooterLayoutCount();
    }

    /** The view with the id in the list's data row (headers counted in the adapter position). */
    public static View row(RecyclerView list, int row, int id) {
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> a = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        int position = row + a.getHeaderLayoutCount();
        // The row is scrolled into view first, since an adapter position that is not laid out has
        // no view holder.
        list.scrollToPosition(position);
        frames();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // id 0 returns the whole row view.
        return id == 0 ? holder.itemView : holder.itemView.findViewById(id);
    }

    public static void clickRow(RecyclerView list, int row, int id) {
        row(list, row, id).performClick();
        frames();
    }

    /** The shown fragment of the given type in the activity, looking into child fragments too. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            // The first instance of the type wins; a fragment is checked before its children.
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Only added fragments have their child managers searched.
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager().getFragments(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** The header view (one of those stacked in the list's header row) that holds the id. */
    public static View header(RecyclerView list, int id) {
        // Row -1 is adapter position 0 when all headers share one header row, whose children are
        // the stacked headers.
        ViewGroup headers = (ViewGroup) row(list, -1, 0);
        for (int i = 0; i < headers.getChildCount(); i++) {
            if (headers.getChildAt(i).findViewById(id) != null) {
                return headers.getChildAt(i);
            }
        }
        // null when no header holds the id.
        return null;
    }

    public static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
