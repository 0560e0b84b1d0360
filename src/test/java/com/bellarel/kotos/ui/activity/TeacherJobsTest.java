/*
 * Robolectric tests of a teacher working through one day's practice videos. Before each test a
 * student who practised today is set up, the teacher's course tab is opened and today is tapped on
 * the calendar, which leaves the day screen and its list in shared fields. Tests act on row 1, the
 * single video, and check both the row and the server's record for that student and date through
 * record(), so a change counts only once the server holds it. One test stops the server to reach
 * the error path.
 */
package com.bellarel.kotos.ui.activity;

import static com.bellarel.kotos.Screens.click;
import static com.bellarel.kotos.Screens.idle;
import static com.bellarel.kotos.Screens.launch;
import static com.bellarel.kotos.Screens.next;
import static com.bellarel.kotos.Screens.waitFor;
import static com.bellarel.kotos.ui.activity.CourseScreens.clickDay;
import static com.bellarel.kotos.ui.activity.CourseScreens.inTab;
import static com.bellarel.kotos.ui.activity.CourseScreens.latestDialog;
import static com.bellarel.kotos.ui.activity.CourseScreens.rowView;
import static com.bellarel.kotos.ui.activity.CourseScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellarel.kotos.MainActivity;
import com.bellarel.kotos.R;
import com.bellarel.kotos.ServerRule;
import com.bellarel.kotos.server.KotosServer;
import com.bellarel.kotos.model.bean.DateInfoBean;
import com.bellarel.kotos.model.bean.UserLoginBean;
import com.bellarel.kotos.ui.fragment.CourseTeacherFragment;
import com.bellarel.kotos.utils.TimeUtils;
import com.haibin.calendarview.CalendarView;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J33-J36: the teacher reviews the day's practice videos, rates, comments on and shares one. */
@RunWith(RobolectricTestRunner.class)
public class TeacherJobsTest {

    @Rule
    public ServerRule server = new ServerRule();

    private UserLoginBean student;
    private CardDetailActivity day;
    private RecyclerView list;

    /** A student of the teacher practised today; the teacher opens today on the calendar. */
    @Before
    public void openToday() {
        // The student is kept so record() can look up that student's practice by id.
        student = CourseScreens.studentWithPracticeToday();
        CourseScreens.teacher();
        MainActivity main = launch(MainActivity.class, null);
        click(main, R.id.tvCourse);
        // Confirms the course tab shows the teacher's version of the course screen.
        assertEquals(CourseTeacherFragment.class, shown(main).getClass());
        CalendarView calendar = inTab(main, R.id.calendarView);
        // Taps today's date, read from the calendar's own current year, month and day.
        clickDay(calendar, calendar.getCurYear(), calendar.getCurMonth(), calendar.getCurDay());
        day = next(main, CardDetailActivity.class);
        list = day.findViewById(R.id.recyclerView);
        // The header row with the students, then one row per video.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
    }

    private DateInfoBean record() {
        // Reads the server's record for the student and today's date, independent of what the
        // screen shows.
        return CourseScreens.http().searchInfoByDate(student.id, TimeUtils.getNowDate()).blockingFirst().data;
    }

    @Test
    public void theCourseScreensAvatarOpensTheTeacherCentre() {
        // Launched on its own, next to the day screen @Before already opened; only the avatar tap
        // is under test.
        CourseTeacherActivity course = launch(CourseTeacherActivity.class, null);
        course.findViewById(R.id.profile_image).performClick();
        next(course, TeacherCenterActivity.class);
    }

    @Test
    public void j33_theDaysSubmissions() {
        TextView count = rowView(list, 0).findViewById(R.id.tvStudentNumber);
        // The count line is the student_number string filled with "1/1" and "1", for the one
        // student with one video.
        assertEquals(day.getString(R.string.student_number, "1/1", "1"), count.getText().toString());
        TextView name = rowView(list, 1).findViewById(R.id.tvUserName);
        assertEquals(student.user_name, name.getText().toString());
    }

    @Test
    public void theDayOpenedWithTheServerGoneSaysSo() {
        // Stops the server, then opens the day again with the same intent, so the load fails and
        // shows the error toast.
        KotosServer.stop();
        launch(CardDetailActivity.class, day.getIntent());
        assertTrue(waitFor(() -> "服务器开了会儿小差～".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void j34_rateAVideo() {
        View stars = rowView(list, 1).findViewById(R.id.ratingBar);
        // The event's down time and event time are both set to now; only an ACTION_UP is sent.
        long now = SystemClock.uptimeMillis();
        // A touch on the last star gives five.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));

        assertTrue(waitFor(() -> "评分成功".equals(ShadowToast.getTextOfLatestToast())));
        // The server stores the score as the string "5".
        assertEquals("5", record().score);
    }

    @Test
    public void j35_commentOnAVideo() {
        rowView(list, 1).findViewById(R.id.btnComment).performClick();
        // Runs the looper so the comment dialog is shown before it is fetched.
        idle();
        Dialog dialog = latestDialog();
        ((TextView) dialog.findViewById(R.id.etComment)).setText("右手再放松一些");
        dialog.findViewById(R.id.tvSend).performClick();

        // Polls until the row shows the comment; contentEquals compares the CharSequence directly,
        // without turning it into a String.
        assertTrue(waitFor(() -> "右手再放松一些".contentEquals(
                ((TextView) rowView(list, 1).findViewById(R.id.tvJudge)).getText())));
        // Once the video has a comment, its comment button is hidden.
        assertEquals(View.GONE, rowView(list, 1).findViewById(R.id.btnComment).getVisibility());
        assertEquals("右手再放松一些", record().comment);
    }

    @Test
    public void j36_shareAVideoToTheFeed() {
        rowView(list, 1).findViewById(R.id.tvShare).performClick();

        assertTrue(waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("分享成功", ((TextView) rowView(list, 1).findViewById(R.id.tvShare)).getText().toString());
        // The video is now among the stars of the home feed.
        String video = record().videourl;
        // The feed answer maps keys to lists of articles; they are flattened, and one must carry
        // the same video URL as the record.
        assertTrue(CourseScreens.http().fullStarsStudent(student.id).blockingFirst().data.values().stream()
                .flatMap(List::stream).anyMatch(article -> video.equals(article.videourl)));
    }

    /** Redrawing the row after sharing sends no score of its own, and a shared video has no share tap. */
    @Test
    public void j36_sharingARatedVideoKeepsItsScore() throws InterruptedException {
        // Rates first within the same setup, so the row being shared already carries five.
        j34_rateAVideo();
        rowView(list, 1).findViewById(R.id.tvShare).performClick();
        assertTrue(waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast())));

        View share = rowView(list, 1).findViewById(R.id.tvShare);
        // Gives any request from redrawing the row time to reach the server before the score is
        // read back.
        Thread.sleep(500);
        assertEquals("5", record().score);
        // performClick returns false when no click listener is set, so a shared row no longer
        // reacts to a share tap.
        assertFalse(share.performClick());
    }
}
