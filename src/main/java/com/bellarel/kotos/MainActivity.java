/*
 * Switches four tab fragments inside one container, R.id.flContent, creating each fragment on its
 * first tab click and reusing it afterwards. Every switch goes through showTab, which hides the
 * fragment in current, shows or adds the chosen one, stores it in current and recolors the four
 * labels. initEventAndData must run before any click or back press, because it registers for
 * EventBus and creates and shows the home fragment. onMessageEvent may then swap the course
 * fragment for a new one at any time, and onDestroy unregisters.
 */
package com.bellarel.kotos;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.MessageEvent;
import com.bellarel.kotos.ui.contract.MainContract;
import com.bellarel.kotos.ui.fragment.CourseFragment;
import com.bellarel.kotos.ui.fragment.CourseTeacherFragment;
import com.bellarel.kotos.ui.fragment.CourseVipFragment;
import com.bellarel.kotos.ui.fragment.GameFragment;
import com.bellarel.kotos.ui.fragment.MainFragment2;
import com.bellarel.kotos.ui.fragment.ShoppingFragment;
import com.bellarel.kotos.ui.presenter.MainPresenter;
import com.bellarel.kotos.utils.AcKeeper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tab host: home, course, games and shop. The course tab shows the teacher calendar for a teacher
 * (role other than "1"), else the practice calendar once a course is bought, else the course
 * list. MessageEvent 5 switches the course tab to the course list, 6 to the practice calendar.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.tvHome)
    TextView tvHome;
    @BindView(R.id.tvCourse)
    TextView tvCourse;
    @BindView(R.id.tvGame)
    TextView tvGame;
    @BindView(R.id.tvShop)
    TextView tvShop;

    private MainFragment2 mainFragment2;
    /**
     * Held as a plain Fragment because it is one of three course classes, picked on the first
     * course click or replaced by onMessageEvent.
     */
    private Fragment courseFragment;
    private GameFragment gameFragment;
    private ShoppingFragment shoppingFragment;
    /**
     * The fragment last passed to showTab, which is the one the next switch hides; null until the
     * first showTab and again after onMessageEvent removes a course fragment that was showing.
     */
    private Fragment current;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initEventAndData() {
        // Registered for the whole life of the screen: the events come while a course screen is
        // on top of it.
        EventBus.getDefault().register(this);
        mainFragment2 = new MainFragment2();
        // Showing home here sets current before any click, and creating mainFragment2 here is what
        // onBackPressedSupport relies on.
        showTab(mainFragment2, tvHome);
    }

    @OnClick({R.id.tvHome, R.id.tvCourse, R.id.tvGame, R.id.tvShop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvHome:
                showTab(mainFragment2, tvHome);
                break;
            case R.id.tvCourse:
                // The course class is decided once, on the first click, and later clicks reuse it,
                // so a new role or purchase only shows up through onMessageEvent. Example: role
                // "1" with product value "0" gives CourseFragment, role "1" with any other value
                // gives CourseVipFragment, and any role other than "1" gives
                // CourseTeacherFragment.
                if (courseFragment == null) {
                    courseFragment = !AcKeeper.getUserRole().equals("1") ? new CourseTeacherFragment()
                            : AcKeeper.getProductBay().equals("0") ? new CourseFragment() : new CourseVipFragment();
                }
                showTab(courseFragment, tvCourse);
                break;
            case R.id.tvGame:
                if (gameFragment == null) {
                    gameFragment = new GameFragment();
                }
                showTab(gameFragment, tvGame);
                break;
            case R.id.tvShop:
                if (shoppingFragment == null) {
                    shoppingFragment = new ShoppingFragment();
                }
                showTab(shoppingFragment, tvShop);
                break;
        }
    }

    private void showTab(Fragment fragment, TextView tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Clicking the tab already shown leaves current alone, so only a different fragment is
        // ever hidden.
        if (current != null && current != fragment) {
            transaction.hide(current);
        }
        // A fragment added before is shown again with its existing view and state; only the first
        // visit adds it, so the container never gets a second copy.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.flContent, fragment);
        }
        // The events may arrive while the screen is stopped.
        transaction.commitAllowingStateLoss();
        // Set right after the commit, which runs later, so the next switch can hide this fragment
        // by reference even if the transaction has not run yet.
        current = fragment;
        // All four labels are recolored each time: the chosen one orange, the others black.
        for (TextView tv : new TextView[]{tvHome, tvCourse, tvGame, tvShop}) {
            tv.setTextColor(ContextCompat.getColor(mContext, tv == tab ? R.color.orange_f6a342 : R.color.black_26));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only types 5 and 6 change the course tab; any other MessageEvent leaves this screen as
        // it is.
        if (event.type != 5 && event.type != 6) {
            return;
        }
        // The old course fragment is removed rather than hidden so the container does not keep it;
        // current is cleared when it was the one shown, so showTab does not try to hide a fragment
        // already removed.
        if (courseFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(courseFragment).commitAllowingStateLoss();
            if (current == courseFragment) {
                current = null;
            }
        }
        // Type 5 gives CourseFragment and type 6 CourseVipFragment whatever the user role, and the
        // course tab comes to the front even if another tab was showing.
        courseFragment = event.type == 5 ? new CourseFragment() : new CourseVipFragment();
        showTab(courseFragment, tvCourse);
    }

    @Override
    public void onBackPressedSupport() {
        // A full-screen video closes first.
        if (mainFragment2.onBackPressed()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
