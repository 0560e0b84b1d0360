/*
 * Exercises the practice calendar in the course tab, with native graphics so bitmaps and canvases
 * really draw: painting days, scanning a QR code and uploading a practice video, each with the
 * server, the code or the file failing. calendar() opens the course tab. scan() writes a bitmap to
 * a PNG, taps the scan button and hands a CaptureActivity result back while the "stubs.qr.image"
 * property names that PNG. pickVideoWithTheServerGone() registers a small AVC track for a file,
 * points the picker at its folder and stops the server before choosing it. Drawn records what a
 * month view paints instead of reading pixels.
 */
package com.bellarel.kotos.ui.activity;

import static com.bellarel.kotos.Screens.click;
import static com.bellarel.kotos.Screens.idle;
import static com.bellarel.kotos.Screens.launch;
import static com.bellarel.kotos.Screens.waitFor;
import static com.bellarel.kotos.ui.activity.CourseScreens.handBack;
import static com.bellarel.kotos.ui.activity.CourseScreens.inTab;
import static com.bellarel.kotos.ui.activity.CourseScreens.runForResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bellarel.kotos.MainActivity;
import com.bellarel.kotos.R;
import com.bellarel.kotos.ServerRule;
import com.bellarel.kotos.server.KotosServer;
import com.bellarel.kotos.utils.AcKeeper;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthView;
import com.luck.picture.lib.PictureSelectorActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** What the practice calendar does when a scan or an upload goes wrong. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PracticeRulesTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void reset() {
        // Tests here set stubs.media.dir; clearing it after each test keeps a later one from
        // listing this test's folder.
        System.clearProperty("stubs.media.dir");
    }

    private MainActivity calendar() {
        MainActivity main = launch(MainActivity.class, null);
        click(main, R.id.tvCourse);
        return main;
    }

    private void scan(MainActivity main, Bitmap image) throws Exception {
        File file = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the code's pixels reach the scanner unchanged.
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        View btnCode = inTab(main, R.id.btnCode);
        // The scan button appears only once the tab has loaded, so it is waited for before the
        // tap.
        assertTrue(waitFor(() -> btnCode.getVisibility() == View.VISIBLE));
        btnCode.performClick();
        // Set after the tap and before the capture screen runs, then cleared so no later scan or
        // test reads this image.
        System.setProperty("stubs.qr.image", file.getPath());
        handBack(main, runForResult(main, CaptureActivity.class));
        System.clearProperty("stubs.qr.image");
    }

    /** Draws a month of the calendar, keeping the colour of each day's number and the count of stamps. */
    private static final class Drawn extends Canvas {
        /**
         * Keyed by the drawn text, so a number drawn twice keeps only its last colour.
         */
        final Map<String, Integer> colours = new HashMap<>();
        /**
         * Counts calls of the drawBitmap overload below; other drawBitmap overloads are not
         * counted.
         */
        int stamps;

        Drawn(View month) {
            // The height is kept at least 1 pixel because createBitmap refuses a zero height.
            super(Bitmap.createBitmap(month.getWidth(), Math.max(month.getHeight(), 1), Bitmap.Config.ARGB_8888));
            // Field initialisers run right after super(), so colours exists when draw calls back
            // into the overrides; both fields are filled by the time the constructor returns.
            month.draw(this);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // Records the colour instead of drawing, which is all the tests read.
            colours.put(text, paint.getColor());
        }

        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            stamps++;
        }
    }

    /** Pages the calendar on to next month, which selects its first day, and draws that month. */
    private static Drawn nextMonth(MainActivity main) {
        inTab(main, R.id.btnNext).performClick();
        // idle() lets the page change and its selection happen before the month is read.
        idle();
        CalendarView calendar = inTab(main, R.id.calendarView);
        int i = 0;
        // The calendar holds views other than month views; the first MonthView child is the one
        // drawn.
        while (!(calendar.getChildAt(i) instanceof MonthView)) {
            i++;
        }
        return new Drawn(calendar.getChildAt(i));
    }

    @Test
    public void aSelectedDayIsWhiteOnItsCircleAndADayToComeIsNotStamped() {
        CourseScreens.teacher();
        // For a teacher, next month's first day, selected by the paging, is drawn white.
        assertEquals(Color.WHITE, (int) nextMonth(calendar()).colours.get("1"));

        CourseScreens.student();
        // The bought flag gives the student the calendar too.
        AcKeeper.setProductBay("1");
        Drawn month = nextMonth(calendar());
        assertEquals(Color.WHITE, (int) month.colours.get("1"));
        // No stamp bitmap is drawn anywhere in a month still to come.
        assertEquals(0, month.stamps);
    }

    /** Picks a short video in the picker the calendar opened, with the server gone. */
    private void pickVideoWithTheServerGone(MainActivity main) throws Exception {
        File video = new File(tmp.newFolder("DCIM"), "practice.mp4");
        // 64 * 48 * 3 / 2 * 5 = 23,040 bytes, written as the file and given as the track's data.
        byte[] frames = new byte[64 * 48 * 3 / 2 * 5];
        Files.write(video.toPath(), frames);
        // Registers the bytes as a 64 by 48 AVC video track for this path, so the media extractor
        // finds a video there.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()),
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 64, 48), frames);
        System.setProperty("stubs.media.dir", video.getParent());
        // The caller has already tapped the button that opens this picker.
        PictureSelectorActivity picker = runForResult(main, PictureSelectorActivity.class);
        // Stopped after the picker opens and before the pick, so only the upload that follows
        // meets the missing server.
        KotosServer.stop();
        ((ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        handBack(main, picker);
        // The upload's failure shows the loading_failure toast.
        assertTrue(waitFor(() -> main.getString(R.string.loading_failure).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void withTheServerGoneTheMonthSaysSoAndAnUploadStopsLoading() throws Exception {
        CourseScreens.boundStudent();
        MainActivity main = calendar();
        View upload = inTab(main, R.id.btnUpLoad);
        assertTrue(waitFor(() -> upload.getVisibility() == View.VISIBLE));
        upload.performClick();
        pickVideoWithTheServerGone(main);
        // The progress frame is GONE and the upload button visible again, so the failed upload
        // leaves no loading state behind.
        assertEquals(View.GONE, inTab(main, R.id.flProgress).getVisibility());
        assertEquals(View.VISIBLE, upload.getVisibility());

        inTab(main, R.id.btnNext).performClick();
        // Paging a month with the server gone gives its own toast, different from the upload's.
        assertTrue(waitFor(() -> "服务器开了个小差～".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aChangedVideoThatCannotBeSentStopsLoadingAndKeepsTheDay() throws Exception {
        CourseScreens.studentWithPracticeToday();
        MainActivity main = calendar();
        // cvTips shows once today's practice has loaded; its tvUpdate replaces that day's video.
        assertTrue(waitFor(() -> inTab(main, R.id.cvTips).getVisibility() == View.VISIBLE));
        inTab(main, R.id.tvUpdate).performClick();
        pickVideoWithTheServerGone(main);
        // The failed replacement also hides the progress frame.
        assertEquals(View.GONE, inTab(main, R.id.flProgress).getVisibility());
    }

    @Test
    public void aPictureWithoutACodeOrACodeOfNoTeacherBindsNothing() throws Exception {
        CourseScreens.student();
        AcKeeper.setProductBay("1");
        MainActivity main = calendar();
        // A plain white 200 by 200 image holds no code at all.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        scan(main, blank);
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());

        // A well-formed QR code whose content is no teacher's token: it decodes, but the binding
        // is refused.
        scan(main, CodeUtils.createImage("not-a-teacher-token", 400, 400, null));
        assertTrue(waitFor(() -> "绑定失败".equals(ShadowToast.getTextOfLatestToast())));
        // The parent id stays "0" and the scan button stays for another try.
        assertEquals("0", AcKeeper.getParentId());
        assertEquals(View.VISIBLE, inTab(main, R.id.btnCode).getVisibility());
    }

    @Test
    public void aFileThatIsNoVideoIsNotUploaded() throws Exception {
        CourseScreens.boundStudent();
        File folder = tmp.newFolder("DCIM");
        // Sixteen zero bytes under an .mp4 name: the picker lists it, but no track is registered
        // for it.
        Files.write(new File(folder, "broken.mp4").toPath(), new byte[16]);
        System.setProperty("stubs.media.dir", folder.getPath());
        MainActivity main = calendar();
        View upload = inTab(main, R.id.btnUpLoad);
        assertTrue(waitFor(() -> upload.getVisibility() == View.VISIBLE));
        upload.performClick();
        PictureSelectorActivity picker = runForResult(main, PictureSelectorActivity.class);
        ((ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        handBack(main, picker);

        assertTrue(waitFor(() -> "上传失败～".equals(ShadowToast.getTextOfLatestToast())));
        // This failure leaves the progress frame INVISIBLE and the upload button showing.
        assertEquals(View.INVISIBLE, inTab(main, R.id.flProgress).getVisibility());
        assertEquals(View.VISIBLE, upload.getVisibility());
    }
}
