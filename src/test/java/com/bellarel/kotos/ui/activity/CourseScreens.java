package com.bellarel.kotos.ui.activity;

import static com.bellarel.kotos.Screens.idle;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bellarel.kotos.R;
import com.bellarel.kotos.Social;
import com.bellarel.kotos.app.App;
import com.bellarel.kotos.model.bean.BindingRequest;
import com.bellarel.kotos.model.bean.SignDateBean;
import com.bellarel.kotos.model.bean.UserLoginBean;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.utils.AcKeeper;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * Sessions and server content for the course, teacher and shop tests, and the few gestures the
 * screens need (a calendar day, a list row, a screen opened for a result).
 */
final class CourseScreens {

    /** The teacher of the server's starting content; the password is "123456". */
    static final String TEACHER_TEL = "13900000001";
    static final String STUDENT_TEL = "13800000007";

    private CourseScreens() {
    }

    static RetrofitHelper http() {
        return App.getAppComponent().retrofitHelper();
    }

    static UserLoginBean teacher() {
        return Social.logIn(TEACHER_TEL, "123456");
    }

    /** A newly registered student, stored as the session. */
    static UserLoginBean student() {
        return Social.logIn(STUDENT_TEL, "secret123");
    }

    /** A student who bought a course (bought on the device) and is bound to the teacher. */
    static UserLoginBean boundStudent() {
        String teacherToken = teacher().token;
        student();
        http().bindingTeacher(new BindingRequest(teacherToken)).blockingFirst();
        UserLoginBean b = student();
        AcKeeper.setProductBay("1");
        return b;
    }

    /** A bound student with today's practice video on the server. */
    static UserLoginBean studentWithPracticeToday() {
        UserLoginBean b = boundStudent();
        http().signDate(new SignDateBean(b.id, "http://localhost/files/practice.mp4", "古筝")).blockingFirst();
        return b;
    }

    /** Taps a day of the month the calendar shows (weeks start on Sunday). */
    static void clickDay(CalendarView calendarView, int year, int month, int day) {
        MonthView monthView = null;
        for (int i = 0; i < calendarView.getChildCount() && monthView == null; i++) {
            if (calendarView.getChildAt(i) instanceof MonthView) {
                monthView = (MonthView) calendarView.getChildAt(i);
            }
        }
        assertNotNull(monthView);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int index = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day - 1;
        float cell = monthView.getWidth() / 7f;
        float row = monthView.getHeight() / (float) ((c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
                + c.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7);
        long now = SystemClock.uptimeMillis();
        monthView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                (index % 7 + 0.5f) * cell, (index / 7 + 0.5f) * row, 0));
        monthView.performClick();
        idle();
    }

    /** Taps the row of the list that shows the adapter's item at that position. */
    static void clickRow(RecyclerView list, int adapterPosition) {
        rowView(list, adapterPosition).performClick();
        idle();
    }

    static View rowView(RecyclerView list, int adapterPosition) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(adapterPosition);
        assertNotNull("no row " + adapterPosition, holder);
        return holder.itemView;
    }

    static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /**
     * Runs the screen the activity (or one of its fragments) opened for a result.
     */
    static <T extends Activity> T runForResult(Activity from, Class<T> type) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("no screen was opened for a result", request);
        if (!type.getName().equals(request.intent.getComponent().getClassName())) {
            throw new AssertionError("opened " + request.intent.getComponent().getClassName());
        }
        T screen = Robolectric.buildActivity(type, request.intent).setup().get();
        idle();
        return screen;
    }

    static void handBack(Activity from, Activity screen) {
        ShadowActivity s = shadowOf(screen);
        shadowOf(from).receiveResult(screen.getIntent(), s.getResultCode(), s.getResultIntent());
        idle();
    }

    /** How many stars of a rating bar are lit. */
    static int starsOn(ViewGroup ratingBar) {
        int on = 0;
        for (int i = 0; i < ratingBar.getChildCount(); i++) {
            Drawable star = ((ImageView) ratingBar.getChildAt(i)).getDrawable();
            on += shadowOf(star).getCreatedFromResId() == android.R.drawable.star_big_on ? 1 : 0;
        }
        return on;
    }

    /** The tab the main screen shows. */
    static Fragment shown(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.flContent && f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        throw new AssertionError("no tab shows");
    }

    /** A view of the tab the main screen shows. */
    static <T extends View> T inTab(FragmentActivity activity, int id) {
        return shown(activity).getView().findViewById(id);
    }
}
