/*
 * Robolectric tests for the guard rules and side paths of the comment, moments and profile
 * screens. Each test signs in through the Social helpers, drives the real screen, and then where
 * it matters asks the server through api() whether anything was stored, so a refusal is shown both
 * by its toast and by an unchanged server list. The photo test points the stubs.media.dir system
 * property at a per-test temporary folder before the chooser starts.
 */
package com.bellarel.kotos.ui.activity;

import static com.bellarel.kotos.Screens.click;
import static com.bellarel.kotos.Screens.idle;
import static com.bellarel.kotos.Screens.launch;
import static com.bellarel.kotos.Screens.next;
import static com.bellarel.kotos.Screens.type;
import static com.bellarel.kotos.Screens.waitFor;
import static com.bellarel.kotos.Social.TEACHER_PWD;
import static com.bellarel.kotos.Social.TEACHER_TEL;
import static com.bellarel.kotos.Social.api;
import static com.bellarel.kotos.Social.clickRow;
import static com.bellarel.kotos.Social.fragment;
import static com.bellarel.kotos.Social.home;
import static com.bellarel.kotos.Social.logIn;
import static com.bellarel.kotos.Social.rows;
import static com.bellarel.kotos.Social.student;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellarel.kotos.MainActivity;
import com.bellarel.kotos.R;
import com.bellarel.kotos.ServerRule;
import com.bellarel.kotos.model.bean.FullStarsStudentBean;
import com.bellarel.kotos.model.bean.UserLoginBean;
import com.bellarel.kotos.ui.fragment.ChoosePhotoByMomentsFragment;
import com.bellarel.kotos.ui.fragment.MainFragment2;
import com.bellarel.kotos.ui.fragment.RecordVideoFragment;
import com.bellarel.kotos.utils.AcKeeper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The rules and error paths the profile and moments jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class SocialRulesTest {

    @Rule
    public ServerRule server = new ServerRule();
    /**
     * JUnit creates this folder before each test and deletes it afterwards, so the media files
     * written into it never reach another test.
     */
    @Rule
    public TemporaryFolder media = new TemporaryFolder();

    @Test
    public void emptyCommentIsNotSent() {
        UserLoginBean me = student();
        CommentDetailHtmlActivity detail = FeedJobsTest.htmlPick(home(), me);
        click(detail, R.id.btnComment);
        // The comment button opens an input dialog, which is the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Sends while the input is still empty.
        dialog.findViewById(R.id.tvSend).performClick();

        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // The dialog stays open after the refusal, so the comment can still be typed.
        assertTrue(dialog.isShowing());
        // The comment list asked for with the same id, page and size stays empty, so nothing was
        // sent.
        assertEquals(0, api().getCommentList("51", "1", "20").blockingFirst().data.list.size());
    }

    @Test
    public void postWithoutPhotosOrVideoIsNotSent() {
        UserLoginBean me = student();
        PostMomentsActivity post = launch(PostMomentsActivity.class, null);
        type(post, R.id.etContent, "只有文字");
        // The post has text but no photo or video.
        click(post, R.id.tvSend);

        assertEquals("请选择照片或视频", ShadowToast.getTextOfLatestToast());
        // The student's own article list (page 1, size 20) stays empty after the refusal.
        assertEquals(0, api().myArticle("1", "20", me.id).blockingFirst().data.list.size());
    }

    @Test
    public void teacherCentreOpensTheQrCodeAndHasNoTeacherApplication() {
        logIn(TEACHER_TEL, TEACHER_PWD);
        // The head image saved at login is the server's base URL followed by the avatar path.
        assertEquals(server.url + "files/avatar.png", AcKeeper.getUserHeadImg());
        MainActivity main = home();
        fragment(main, MainFragment2.class).getView().findViewById(R.id.flHeader).performClick();
        // Runs the looper so the start triggered by the header tap is queued before next() looks
        // for it.
        idle();
        TeacherCenterActivity centre = next(main, TeacherCenterActivity.class);

        // The teacher centre hides the teacher-application row for a teacher.
        assertEquals(View.GONE, centre.findViewById(R.id.llTeacher).getVisibility());
        click(centre, R.id.llCode);
        next(centre, CodeActivity.class);
    }

    @Test
    public void addingPhotosKeepsTheTotalAtNine() throws Exception {
        // Set before the files are created and before the chooser launches, so the media list is
        // read from this folder: two one-byte images.
        System.setProperty("stubs.media.dir", media.getRoot().getPath());
        for (String name : new String[]{"a.png", "b.png"}) {
            Files.write(media.newFile(name).toPath(), new byte[]{1});
        }
        student();
        // With 8 passed in "number", only one more pick keeps the total at nine: 8 + 1 = 9.
        Intent more = new Intent().putExtra("number", 8);
        ChoosePhotoByMomentsActivity choose = launch(ChoosePhotoByMomentsActivity.class, more);
        ChoosePhotoByMomentsFragment photos = fragment(choose, ChoosePhotoByMomentsFragment.class);
        RecyclerView grid = photos.getView().findViewById(R.id.recyclerView);
        // Waits until the grid shows both images.
        assertTrue(rows(grid, 2));
        clickRow(grid, 0, R.id.media_item_check);
        // The second check is refused, so the Next label counts one.
        clickRow(grid, 1, R.id.media_item_check);
        assertEquals("下一步(1)", ((TextView) photos.getView().findViewById(R.id.tvNext)).getText().toString());
        photos.getView().findViewById(R.id.tvNext).performClick();
        idle();

        // The result handed back holds one picture path, the single pick that was allowed.
        assertEquals(1, shadowOf(choose).getResultIntent().getStringArrayListExtra("pics").size());
    }

    @Test
    public void aRecordedVideoGoesToThePostScreen() throws Exception {
        UserLoginBean me = student();
        ChoosePhotoActivity choose = launch(ChoosePhotoActivity.class, null);
        RecordVideoFragment record = fragment(choose, RecordVideoFragment.class);
        View screen = record.getView();
        // The first tap starts recording and shows the red marker; the second tap stops it and
        // shows the finish button.
        screen.findViewById(R.id.btnRecord).performClick();
        idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivRed).getVisibility());
        screen.findViewById(R.id.btnRecord).performClick();
        idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnFinish).getVisibility());
        screen.findViewById(R.id.btnFinish).performClick();
        idle();

        // peek leaves the intent in the queue, so next() below still finds the post screen.
        Intent opened = shadowOf(choose).peekNextStartedActivity();
        // the stand-in recorder writes no file, so the test puts the recording where it was made
        Files.write(new File(opened.getStringExtra("path")).toPath(), new byte[]{0, 0, 0, 24});
        // The file now exists at the path the recorder was given, so the post screen can send it.
        PostMomentsActivity post = next(choose, PostMomentsActivity.class);
        type(post, R.id.etContent, "录的视频");
        click(post, R.id.tvSend);
        // The post screen closes once sending succeeds.
        assertTrue(waitFor(post::isFinishing));
        // This student has no other articles, so the first entry is the one just posted.
        FullStarsStudentBean.FullStarsItem.ObjBean posted = api().myArticle("1", "20", me.id).blockingFirst().data.list.get(0);
        assertEquals(2, posted.type);
    }
}
