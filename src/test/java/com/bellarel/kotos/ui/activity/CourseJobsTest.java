/*
 * Drives the course screens end to end under Robolectric: buying a course and paying by Alipay or
 * WeChat, binding a student to a teacher by scanning the teacher's code image, uploading today's
 * practice clip from the course tab and from the VIP screen, and reading a day's score and comment
 * on the calendar. Each test logs in through CourseScreens, launches a screen, taps views through
 * the Screens and CourseScreens helpers, and checks toasts, visibilities and what the server
 * returns for the same user. Several tests change process-wide state (the Alipay test hook, system
 * properties, the default time zone), and reset puts each of these back after every test so none
 * of it reaches the next one.
 */
package com.bellarel.kotos.ui.activity;

import static com.bellarel.kotos.Screens.click;
import static com.bellarel.kotos.Screens.idle;
import static com.bellarel.kotos.Screens.launch;
import static com.bellarel.kotos.Screens.next;
import static com.bellarel.kotos.Screens.type;
import static com.bellarel.kotos.Screens.waitFor;
import static com.bellarel.kotos.ui.activity.CourseScreens.clickDay;
import static com.bellarel.kotos.ui.activity.CourseScreens.clickRow;
import static com.bellarel.kotos.ui.activity.CourseScreens.handBack;
import static com.bellarel.kotos.ui.activity.CourseScreens.inTab;
import static com.bellarel.kotos.ui.activity.CourseScreens.latestDialog;
import static com.bellarel.kotos.ui.activity.CourseScreens.runForResult;
import static com.bellarel.kotos.ui.activity.CourseScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bellarel.kotos.MainActivity;
import com.bellarel.kotos.R;
import com.bellarel.kotos.ServerRule;
import com.bellarel.kotos.model.bean.DateInfoBean;
import com.bellarel.kotos.model.bean.MarkingCommentsRequest;
import com.bellarel.kotos.model.bean.MarkingRequest;
import com.bellarel.kotos.model.bean.UserLoginBean;
import com.bellarel.kotos.ui.fragment.CourseFragment;
import com.bellarel.kotos.ui.fragment.CourseVipFragment;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.TimeUtils;
import com.haibin.calendarview.CalendarView;
import com.luck.picture.lib.PictureSelectorActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.willy.ratingbar.ScaleRatingBar;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.function.IntFunction;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** J28-J32: buy a course and pay, bind to a teacher, upload a practice video, read the calendar. */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Holds the QR image and the picker's clip folder; JUnit deletes it after each test, so any
     * path stored in a system property is only good within that test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void reset() {
        // j29 switches Alipay to answer paid; left set, it would break j28's expectation of an
        // unpaid answer.
        PayTask.setPaidForTest(false);
        // The folder this property names is deleted along with tmp, so the property must not
        // outlive the test.
        System.clearProperty("stubs.media.dir");
        // Passing null restores the JVM's own default zone, undoing the GMT-12 and GMT+12 switches
        // made for the yesterday-entry tests.
        TimeZone.setDefault(null);
    }

    /** From the course tab to the filled checkout form of the first course, place picked. */
    static PayDetailActivity checkout(MainActivity main) {
        click(main, R.id.tvCourse);
        // Before a purchase the course tab shows the course list; after one it shows
        // CourseVipFragment, as j29 checks.
        assertEquals(CourseFragment.class, shown(main).getClass());
        RecyclerView list = inTab(main, R.id.base_recycler_view);
        // The list fills after the tab opens, so the item count is polled until both courses are
        // in; the row tapped next must exist.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        // clickRow measures and lays out the list at 1080 pixels wide first, since a list never
        // laid out has no view holder to tap.
        clickRow(list, 0);
        PayDetailActivity pay = next(main, PayDetailActivity.class);
        assertEquals("古筝启蒙", ((TextView) pay.findViewById(R.id.tvCourse)).getText().toString());
        // The brief arrives after the screen opens, so it is polled rather than read once.
        assertTrue(waitFor(() -> ((TextView) pay.findViewById(R.id.tvBrief)).getText().toString()
                .contains("认识古筝")));

        // Paying before the form is filled is refused with a toast asking for the student's name.
        click(pay, R.id.btnPay);
        assertEquals(pay.getString(R.string.input_right_student_name), ShadowToast.getTextOfLatestToast());
        type(pay, R.id.etStudentName, "小明");
        type(pay, R.id.etParentsName, "王芳");
        type(pay, R.id.etPhone, "13800000007");
        click(pay, R.id.btnPlace);
        // Choosing a place opens a list dialog; position 0 is picked with a null view, which is
        // enough to fire the list's item-click listener.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        assertEquals("古筝一组", ((TextView) pay.findViewById(R.id.tvPlace)).getText().toString());
        return pay;
    }

    /**
     * Taps pay, then the view with the given channel id in the newest dialog; latestDialog fails
     * the test if no dialog was shown.
     */
    static void payWith(PayDetailActivity pay, int channel) {
        click(pay, R.id.btnPay);
        latestDialog().findViewById(channel).performClick();
    }

    @Test
    public void j28_buyACourseAndAlipayAnswersUnpaid() {
        CourseScreens.student();
        MainActivity main = launch(MainActivity.class, null);
        PayDetailActivity pay = checkout(main);

        payWith(pay, R.id.tvAliPay);

        // The screen finishes whether Alipay answers paid or not; only the toast and the stored
        // flag tell the two outcomes apart.
        assertTrue(waitFor(pay::isFinishing));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // "0" in AcKeeper's product flag means not bought; j29 reads "1" after a paid answer.
        assertEquals("0", AcKeeper.getProductBay());
    }

    @Test
    public void j29_payByWeChatThenByAlipayAnsweringPaid() {
        CourseScreens.student();
        MainActivity main = launch(MainActivity.class, null);
        PayDetailActivity pay = checkout(main);

        // The request goes to the served WeChat SDK, which refuses it here (no WeChat app); the
        // app has no screen for WeChat's answer, so nothing is marked.
        payWith(pay, R.id.tvWeChat);
        // A log line starting with sendReq under the SDK's tag is the only trace the request
        // leaves, so the test waits on it.
        assertTrue(waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq"))));
        // The screen stays open after the WeChat attempt, so the same screen can then pay by
        // Alipay.
        assertFalse(pay.isFinishing());
        assertEquals("0", AcKeeper.getProductBay());

        // From here the Alipay hook answers paid, until reset clears it.
        PayTask.setPaidForTest(true);
        payWith(pay, R.id.tvAliPay);

        assertTrue(waitFor(pay::isFinishing));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", AcKeeper.getProductBay());
        // After a paid answer the main screen's course tab switches to the VIP fragment.
        assertEquals(CourseVipFragment.class, shown(main).getClass());

        // Logged in again, the course stays bought: the server was told of the payment.
        CourseScreens.student();
        MainActivity again = launch(MainActivity.class, null);
        click(again, R.id.tvCourse);
        assertEquals(CourseVipFragment.class, shown(again).getClass());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void j30_bindToTheTeacherByScanningTheTeachersCode() throws Exception {
        CourseScreens.teacher();
        CodeActivity code = launch(CodeActivity.class, null);
        // Under NATIVE graphics mode the bitmap holds real pixels, so the PNG written below
        // carries the teacher's code.
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.ivCode)).getDrawable()).getBitmap();
        File image = tmp.newFile("teacher.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        CourseScreens.student();
        // The student is marked as having bought a course on the device, as boundStudent does,
        // before the course tab opens.
        AcKeeper.setProductBay("1");
        MainActivity main = launch(MainActivity.class, null);
        click(main, R.id.tvCourse);
        View btnCode = inTab(main, R.id.btnCode);
        // The code button is polled until visible, since the tab sets it after loading.
        assertTrue(waitFor(() -> btnCode.getVisibility() == View.VISIBLE));
        btnCode.performClick();
        // Set only around running CaptureActivity and handing its result back, and cleared right
        // after, so no other test sees it.
        System.setProperty("stubs.qr.image", image.getPath());
        // runForResult builds the scan screen from the intent the tab started for a result;
        // handBack feeds that screen's result code and intent back to the main activity.
        handBack(main, runForResult(main, CaptureActivity.class));
        System.clearProperty("stubs.qr.image");

        // Binding counts as done once the stored parent id reads "1"; then the code button hides
        // and the upload button shows.
        assertTrue(waitFor(() -> AcKeeper.getParentId().equals("1")));
        assertEquals(View.GONE, btnCode.getVisibility());
        assertEquals(View.VISIBLE, inTab(main, R.id.btnUpLoad).getVisibility());
    }

    /** A student with yesterday's practice entry, and a clip in the picker's folder. */
    private UserLoginBean studentWithYesterdayAndAClip() throws Exception {
        // Yesterday's entry: sent at UTC-12, the app then runs at UTC+12, a day later.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-12:00"));
        // The entry is signed while the default zone is GMT-12; GMT+12 is exactly 24 hours ahead,
        // so the app's today is always the next date. At 10:00 UTC, for example, it is 22:00 the
        // day before at GMT-12 and 22:00 the same day at GMT+12.
        UserLoginBean student = CourseScreens.studentWithPracticeToday();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+12:00"));
        File folder = tmp.newFolder("DCIM");
        File video = new File(folder, "practice.mp4");
        // 64 × 48 × 3 / 2 = 4608 bytes per 4:2:0 frame at the track's 64 by 48 size, times 5
        // frames = 23040 zero bytes.
        byte[] frames = new byte[64 * 48 * 3 / 2 * 5];
        Files.write(video.toPath(), frames);
        // ShadowMediaExtractor serves this AVC track, with the same bytes as samples, for the
        // clip's data source, so media code run under Robolectric can read it.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()),
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 64, 48), frames);
        // Names the clip's folder for the picker; reset clears the property after the test.
        System.setProperty("stubs.media.dir", folder.getPath());
        return student;
    }

    /** Yesterday's entry, then today again, on the calendar whose views the finder gives. */
    private static void yesterdayThenToday(IntFunction<View> view) {
        // The finder lets the same steps run on the main screen's tab (through inTab) and on
        // CourseVipActivity (through findViewById).
        CalendarView calendar = (CalendarView) view.apply(R.id.calendarView);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // Calendar.MONTH counts from 0 and getCurMonth from 1, hence the +1. On 1 March,
        // yesterday's MONTH is 1, which gives 2, not 3, so the calendar first steps back a month;
        // on any other day the months match.
        boolean lastMonth = yesterday.get(Calendar.MONTH) + 1 != calendar.getCurMonth();
        if (lastMonth) {
            view.apply(R.id.btnPre).performClick();
            idle();
        }
        // clickDay places the tap by the weekday of the month's first day, so the calendar must
        // show yesterday's month before the tap.
        clickDay(calendar, yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH) + 1, yesterday.get(Calendar.DATE));
        // The tips card shows for a day with an entry, so its showing proves yesterday's entry was
        // found under the GMT+12 today.
        assertTrue(waitFor(() -> view.apply(R.id.cvTips).getVisibility() == View.VISIBLE));
        // Steps forward again so that today's cell is in the month shown.
        if (lastMonth) {
            view.apply(R.id.btnNext).performClick();
            idle();
        }
        clickDay(calendar, calendar.getCurYear(), calendar.getCurMonth(), calendar.getCurDay());
        // Reselecting today brings the upload button back, so the upload that follows goes to
        // today's date.
        assertTrue(waitFor(() -> view.apply(R.id.btnUpLoad).getVisibility() == View.VISIBLE));
    }

    /** Uploads the clip as the day's video, from the upload button through the picker. */
    private static void uploadTheClip(Activity screen, View upload) {
        upload.performClick();
        // runForResult fails unless the screen opened for a result is PictureSelectorActivity.
        PictureSelectorActivity picker = runForResult(screen, PictureSelectorActivity.class);
        // The picker's file list is the first child of its content view; row 0 is the only clip in
        // the folder named by stubs.media.dir.
        ListView files = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        files.performItemClick(null, 0, 0);
        handBack(screen, picker);
        // The upload finishes after the result is handed back, so the toast is polled.
        assertTrue(waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void j31_uploadTodaysPracticeVideo() throws Exception {
        UserLoginBean student = studentWithYesterdayAndAClip();
        MainActivity main = launch(MainActivity.class, null);
        click(main, R.id.tvCourse);
        View upload = inTab(main, R.id.btnUpLoad);
        assertTrue(waitFor(() -> upload.getVisibility() == View.VISIBLE));
        // Yesterday's entry, then today again: the upload is today's own.
        yesterdayThenToday(id -> inTab(main, id));
        uploadTheClip(main, upload);

        View tips = inTab(main, R.id.cvTips);
        StandardGSYVideoPlayer player = inTab(main, R.id.detail_player);
        // The card and the player's title are polled together, since both change only once today's
        // video is saved.
        assertTrue(waitFor(() -> tips.getVisibility() == View.VISIBLE
                && "古筝".contentEquals(player.getTitleTextView().getText())));
        // With today's video saved, the upload button stays hidden.
        assertEquals(View.GONE, inTab(main, R.id.btnUpLoad).getVisibility());
        // Reading today's entry back with the app's today (GMT+12) shows the clip was stored on
        // today's date, not on yesterday's entry.
        DateInfoBean today = CourseScreens.http().searchInfoByDate(student.id, TimeUtils.getNowDate()).blockingFirst().data;
        assertTrue(today.videourl.endsWith(".mp4"));
    }

    @Test
    public void j31_theVipScreenUploadsTodaysOwnVideoToo() throws Exception {
        UserLoginBean student = studentWithYesterdayAndAClip();
        // The VIP screen is launched directly, so its own findViewById serves as the finder below.
        CourseVipActivity vip = launch(CourseVipActivity.class, null);
        assertTrue(waitFor(() -> vip.findViewById(R.id.btnUpLoad).getVisibility() == View.VISIBLE));
        yesterdayThenToday(vip::findViewById);
        uploadTheClip(vip, vip.findViewById(R.id.btnUpLoad));

        DateInfoBean today = CourseScreens.http().searchInfoByDate(student.id, TimeUtils.getNowDate()).blockingFirst().data;
        assertTrue(today.videourl.endsWith(".mp4"));
    }

    @Test
    public void j32_readTheDaysScoreAndTeachersComment() {
        // No zone switch here, so the entry is signed on the app's today.
        UserLoginBean student = CourseScreens.studentWithPracticeToday();
        // The day's record id is looked up so the score and comment can be attached to it.
        String id = CourseScreens.http().searchInfoByDate(student.id, TimeUtils.getNowDate()).blockingFirst().data.id;
        // Score and comment are stored before launch, so the course tab shows them on its first
        // load.
        CourseScreens.http().markingScore(new MarkingRequest(id, "5.0")).blockingFirst();
        CourseScreens.http().markingComments(new MarkingCommentsRequest(id, "手型很好")).blockingFirst();

        MainActivity main = launch(MainActivity.class, null);
        click(main, R.id.tvCourse);
        View tips = inTab(main, R.id.cvTips);
        ScaleRatingBar stars = inTab(main, R.id.tipsRatingBar);
        TextView comment = inTab(main, R.id.tvMissComment);
        assertTrue(waitFor(() -> tips.getVisibility() == View.VISIBLE && "手型很好".contentEquals(comment.getText())));
        // starsOn counts child ImageViews drawn from star_big_on; a 5.0 score must light five.
        assertEquals(5, CourseScreens.starsOn(stars));

        // A day of last month without practice shows nothing; back on today the record shows again.
        CalendarView calendar = inTab(main, R.id.calendarView);
        inTab(main, R.id.btnPre).performClick();
        idle();
        // For January (month 1) the previous month is December (12) of the year before; otherwise
        // it is one month back in the same year.
        int year = calendar.getCurMonth() == 1 ? calendar.getCurYear() - 1 : calendar.getCurYear();
        int month = calendar.getCurMonth() == 1 ? 12 : calendar.getCurMonth() - 1;
        clickDay(calendar, year, month, 1);
        // The first day of last month has no entry, so the tips card hides.
        assertTrue(waitFor(() -> tips.getVisibility() == View.GONE));
        assertEquals(View.GONE, inTab(main, R.id.btnUpLoad).getVisibility());
        // Back to the current month before tapping today, since clickDay needs the shown month to
        // match the date it is given.
        inTab(main, R.id.btnNext).performClick();
        idle();
        clickDay(calendar, calendar.getCurYear(), calendar.getCurMonth(), calendar.getCurDay());
        assertTrue(waitFor(() -> tips.getVisibility() == View.VISIBLE));

        // "Change course" goes back to the course list.
        inTab(main, R.id.tvChange).performClick();
        // idle runs the pending main-looper work, so the tab switch has happened before the check.
        idle();
        assertEquals(CourseFragment.class, shown(main).getClass());
    }
}
