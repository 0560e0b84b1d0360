/*
 * Posts moments through the photo and video pickers and the post screen, then reads them back from
 * the server and from the screens that list moments. mediaFile writes named files into a per-test
 * temporary folder and sets the "stubs.media.dir" property to it, so it must run before a picker
 * opens for the files to be listed. publish opens the picker from the home tab's issue button. The
 * posting tests check each result twice: directly through api().myArticle and through the feed or
 * profile lists. The other tests check the grids themselves: a tick kept through recycled cells,
 * and a second page of videos appended to the first.
 */
package com.bellarel.kotos.ui.activity;

import static com.bellarel.kotos.Screens.click;
import static com.bellarel.kotos.Screens.idle;
import static com.bellarel.kotos.Screens.launch;
import static com.bellarel.kotos.Screens.next;
import static com.bellarel.kotos.Screens.type;
import static com.bellarel.kotos.Screens.waitFor;
import static com.bellarel.kotos.Social.api;
import static com.bellarel.kotos.Social.clickRow;
import static com.bellarel.kotos.Social.dataRows;
import static com.bellarel.kotos.Social.fragment;
import static com.bellarel.kotos.Social.frames;
import static com.bellarel.kotos.Social.home;
import static com.bellarel.kotos.Social.list;
import static com.bellarel.kotos.Social.row;
import static com.bellarel.kotos.Social.rows;
import static com.bellarel.kotos.Social.student;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellarel.kotos.MainActivity;
import com.bellarel.kotos.R;
import com.bellarel.kotos.ServerRule;
import com.bellarel.kotos.server.KotosServer;
import com.bellarel.kotos.model.bean.FullStarsStudentBean;
import com.bellarel.kotos.model.bean.UserLoginBean;
import com.bellarel.kotos.ui.fragment.ChoosePhotoFragment;
import com.bellarel.kotos.ui.fragment.ChooseVideoByMomentsFragment;
import com.bellarel.kotos.ui.fragment.ChooseVideoFragment;
import com.bellarel.kotos.ui.fragment.MainFragment2;
import com.bellarel.kotos.utils.BoxingResHelper;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** J26-J27: posting a moment from the home tab's publish button, with photos or a video. */
@RunWith(RobolectricTestRunner.class)
public class PostJobsTest {

    @Rule
    public ServerRule server = new ServerRule();
    /**
     * A new folder for each test, removed afterwards, so media listed in one test never appear in
     * another.
     */
    @Rule
    public TemporaryFolder media = new TemporaryFolder();

    /** The device's media: the files the pickers list. */
    File mediaFile(String name) throws Exception {
        // Set to the same root on every call, so any number of files end up in the one listed
        // folder.
        System.setProperty("stubs.media.dir", media.getRoot().getPath());
        File file = media.newFile(name);
        // Writes the file's own name as its content, so no file is empty and no two are alike.
        Files.write(file.toPath(), name.getBytes());
        return file;
    }

    /** The publish button of the home tab opens the picker. */
    static ChoosePhotoActivity publish(MainActivity main) {
        // idle() runs the pending main-thread work, so the activity started by the click is
        // recorded before next() looks for it.
        fragment(main, MainFragment2.class).getView().findViewById(R.id.ivIssue).performClick();
        idle();
        return next(main, ChoosePhotoActivity.class);
    }

    @Test
    public void j26_postAMomentWithTwoPhotos() throws Exception {
        mediaFile("a.png");
        mediaFile("b.png");
        UserLoginBean me = student();
        MainActivity main = home();
        ChoosePhotoActivity choose = publish(main);
        ChoosePhotoFragment photos = fragment(choose, ChoosePhotoFragment.class);
        RecyclerView grid = photos.getView().findViewById(R.id.recyclerView);
        // rows(grid, 2) waits for and checks that the grid lists both files.
        assertTrue(rows(grid, 2));
        // With nothing ticked the button reads 跳过; after the two ticks it reads 下一步 with the
        // count, here (2).
        assertEquals("跳过", ((TextView) photos.getView().findViewById(R.id.tvNext)).getText().toString());
        clickRow(grid, 0, R.id.media_item_check);
        clickRow(grid, 1, R.id.media_item_check);
        assertEquals("下一步(2)", ((TextView) photos.getView().findViewById(R.id.tvNext)).getText().toString());
        photos.getView().findViewById(R.id.tvNext).performClick();
        idle();
        PostMomentsActivity post = next(choose, PostMomentsActivity.class);
        type(post, R.id.etContent, "两张照片");
        click(post, R.id.tvSend);
        // The post screen finishes only after sending succeeds, so waiting for isFinishing waits
        // for the upload.
        assertTrue(waitFor(post::isFinishing));

        // The user has posted only this moment, so item 0 of page 1 (20 per page) is it.
        FullStarsStudentBean.FullStarsItem.ObjBean posted = api().myArticle("1", "20", me.id).blockingFirst().data.list.get(0);
        assertEquals("两张照片", posted.title);
        // description holds the picture URLs as a JSON array, one entry for each ticked photo.
        assertEquals(2, JsonParser.parseString(posted.description).getAsJsonArray().size());
        // The same moment must also lead today's feed and the profile's list of the user's
        // moments.
        RecyclerView feed = FeedJobsTest.today(home());
        assertEquals("两张照片", ((TextView) row(feed, 0, R.id.tv_title)).getText().toString());
        UserCenterActivity centre = ProfileJobsTest.centre(main);
        click(centre, R.id.llArticle);
        MyArticleActivity mine = next(centre, MyArticleActivity.class);
        assertTrue(rows(list(mine, R.id.base_recycler_view), 1));
        assertEquals("两张照片", ((TextView) row(list(mine, R.id.base_recycler_view), 0, R.id.tv_title)).getText().toString());
    }

    /** A tick stays with its photo when the grid scrolls and its cells show other photos. */
    @Test
    public void j26_aTickStaysWithItsPhoto() throws Exception {
        // Thirty photos, so scrolling to the last one and back makes the grid's cells show other
        // photos.
        for (int i = 0; i < 30; i++) {
            mediaFile("p" + i + ".png");
        }
        ChoosePhotoActivity choose = launch(ChoosePhotoActivity.class, null);
        RecyclerView grid = fragment(choose, ChoosePhotoFragment.class).getView().findViewById(R.id.recyclerView);
        assertTrue(rows(grid, 30));
        // Only the photo at position 0 is ticked.
        clickRow(grid, 0, R.id.media_item_check);
        // Scrolls to the end and back to the start; after each scroll every visible cell is
        // checked.
        for (int position : new int[] {29, 0}) {
            grid.scrollToPosition(position);
            // frames() lets the grid lay out after the scroll before its children are read.
            frames();
            for (int i = 0; i < grid.getChildCount(); i++) {
                ImageView check = grid.getChildAt(i).findViewById(R.id.media_item_check);
                // A cell must show the checked drawable exactly when it sits at adapter position
                // 0: another photo showing the tick, or photo 0 losing it, fails.
                assertEquals(grid.getChildAdapterPosition(grid.getChildAt(i)) == 0, check.getDrawable() != null
                        && shadowOf(check.getDrawable()).getCreatedFromResId() == BoxingResHelper.getMediaCheckedRes());
            }
        }
    }

    /** The video grid's next page is added to the first, and a video on it can be chosen. */
    @Test
    public void j27_aVideoOnTheGridsNextPage() throws Exception {
        File last = null;
        // 1001 videos, each one second older than the one before: v0 at 2,000,000,000,000 ms,
        // v1000 at 1,999,000,000,000 ms.
        for (int i = 0; i <= 1000; i++) {
            last = mediaFile("v" + i + ".mp4");
            last.setLastModified(2_000_000_000_000L - i * 1000L);
        }
        ChoosePhotoByMomentsActivity choose = launch(ChoosePhotoByMomentsActivity.class, null);
        ChooseVideoByMomentsFragment videos = fragment(choose, ChooseVideoByMomentsFragment.class);
        RecyclerView grid = videos.getView().findViewById(R.id.recyclerView);
        // The first page lists 1000 rows, one fewer than the files.
        assertTrue(rows(grid, 1000));
        // Scrolling to the end of the first page makes the grid load the next.
        grid.scrollToPosition(999);
        frames();
        // 1001 rows: the one video of the next page is added after the first 1000 rather than
        // replacing them.
        assertEquals(1001, dataRows(grid));
        // Position 1000 must hold v1000, the oldest file, which the returned path confirms: the
        // grid lists newest first.
        clickRow(grid, 1000, R.id.media_item_check);
        videos.getView().findViewById(R.id.tvNext).performClick();
        idle();
        // The picker returns the chosen video's path in the "path" extra of its result.
        assertEquals(last.getAbsolutePath(), shadowOf(choose).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void aMomentTheServerCannotTakeIsSentAgainWhole() throws Exception {
        student();
        // Opens the post screen directly with two picture paths in the "pics" extra, without the
        // picker.
        PostMomentsActivity post = launch(PostMomentsActivity.class, new Intent().putStringArrayListExtra("pics",
                new ArrayList<>(Arrays.asList(mediaFile("a.png").getPath(), mediaFile("b.png").getPath()))));
        // Stopped before the tap, so the first send fails.
        KotosServer.stop();
        click(post, R.id.tvSend);
        assertTrue(waitFor(() -> post.getString(R.string.loading_failure).equals(ShadowToast.getTextOfLatestToast())));
        // The screen stays open with its pictures, so the same post can be sent again.
        assertFalse(post.isFinishing());

        // Restarts on the port named by the rule's server URL, so the address the app uses reaches
        // a server again.
        KotosServer.start(URI.create(server.url).getPort());
        // Logs in again on the restarted server before resending.
        UserLoginBean me = student();
        click(post, R.id.tvSend);
        assertTrue(waitFor(post::isFinishing));
        String pics = api().myArticle("1", "20", me.id).blockingFirst().data.list.get(0).description;
        // Both pictures arrive in the resent post; the failed first attempt did not drop either of
        // them.
        assertEquals(2, JsonParser.parseString(pics).getAsJsonArray().size());
    }

    @Test
    public void j27_postAMomentWithAPickedVideo() throws Exception {
        File clip = mediaFile("clip.mp4");
        UserLoginBean me = student();
        ChoosePhotoActivity choose = publish(home());
        // The publish picker also holds ChooseVideoFragment; ticking its one video and pressing
        // next leads to the post screen.
        ChooseVideoFragment videos = fragment(choose, ChooseVideoFragment.class);
        RecyclerView grid = videos.getView().findViewById(R.id.recyclerView);
        assertTrue(rows(grid, 1));
        clickRow(grid, 0, R.id.media_item_check);
        videos.getView().findViewById(R.id.tvNext).performClick();
        idle();
        PostMomentsActivity post = next(choose, PostMomentsActivity.class);
        type(post, R.id.etContent, "练琴视频");
        click(post, R.id.tvSend);
        assertTrue(waitFor(post::isFinishing));

        FullStarsStudentBean.FullStarsItem.ObjBean posted = api().myArticle("1", "20", me.id).blockingFirst().data.list.get(0);
        assertEquals("练琴视频", posted.title);
        // A video moment is stored with type 2.
        assertEquals(2, posted.type);
        // videourl lies under the server's files/ path, so the clip was uploaded.
        assertTrue(posted.videourl.startsWith(server.url + "files/"));
        // The picked clip no longer exists on the device after the post.
        assertFalse(clip.exists());
    }
}
