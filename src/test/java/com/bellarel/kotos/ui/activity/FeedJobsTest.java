/*
 * Drives the home feeds and a moment's detail screens under Robolectric for a logged-in student:
 * the Today list and its headers (banners, star tiles, editor picks), the Following list, the
 * screens these open, and likes, comments, sharing and following. Each test logs in through
 * Social.student, often seeds the server first with api() calls, opens the home screen, taps rows
 * or header views, and checks the screen against what the same api returns for that user, polling
 * with waitFor wherever the screen loads later. The helpers today, serverToday, htmlPick and
 * article51 are shared by several tests.
 */
package com.bellarel.kotos.ui.activity;

import static com.bellarel.kotos.Screens.click;
import static com.bellarel.kotos.Screens.launch;
import static com.bellarel.kotos.Screens.next;
import static com.bellarel.kotos.Screens.waitFor;
import static com.bellarel.kotos.Social.api;
import static com.bellarel.kotos.Social.clickRow;
import static com.bellarel.kotos.Social.dataRows;
import static com.bellarel.kotos.Social.fragment;
import static com.bellarel.kotos.Social.frames;
import static com.bellarel.kotos.Social.header;
import static com.bellarel.kotos.Social.home;
import static com.bellarel.kotos.Social.list;
import static com.bellarel.kotos.Social.row;
import static com.bellarel.kotos.Social.rows;
import static com.bellarel.kotos.Social.student;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bellarel.kotos.MainActivity;
import com.bellarel.kotos.R;
import com.bellarel.kotos.ServerRule;
import com.bellarel.kotos.server.KotosServer;
import com.bellarel.kotos.model.bean.FollowUsersRequest;
import com.bellarel.kotos.model.bean.FullStarsStudentBean;
import com.bellarel.kotos.model.bean.SaveCommentRequest;
import com.bellarel.kotos.model.bean.UserLoginBean;
import com.bellarel.kotos.ui.fragment.AttentionFragment;
import com.bellarel.kotos.ui.fragment.MainFragment;
import com.bellarel.kotos.ui.fragment.MainFragment2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** J16-J25: the home feeds and a moment's detail, reached from the launcher by a logged-in student. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {

    /**
     * server.url is read by the tests to build the expected banner and article links.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /** The Today list of the home tab, once loaded. */
    static RecyclerView today(MainActivity main) {
        // The home tab's list is fetched from MainFragment's view and only returned once rows
        // reports it filled.
        RecyclerView list = fragment(main, MainFragment.class).getView().findViewById(R.id.base_recycler_view);
        assertTrue(rows(list, 1));
        return list;
    }

    static List<FullStarsStudentBean.FullStarsItem.ObjBean> serverToday(UserLoginBean me) {
        // Reads the Today feed with arguments "1" and "20" for this user; tests compare what the
        // list shows against this result.
        return api().seeTodayArticle("1", "20", me.id).blockingFirst().data.list;
    }

    /** The editor pick that is an HTML article (type 1), opened from the Today list's header. */
    static CommentDetailHtmlActivity htmlPick(MainActivity main, UserLoginBean me) {
        List<FullStarsStudentBean.FullStarsItem.ObjBean> server = api().getArticle("1", "20", me.id).blockingFirst().data.list;
        // Finds the first pick with type 1; the loop has no bound, so if the server's picks hold
        // none, get throws IndexOutOfBoundsException.
        int pick = 0;
        while (server.get(pick).type != 1) {
            pick++;
        }
        // The picks list sits inside the Today list's header, and its row is tapped at the
        // server's index, so both must keep the same order.
        RecyclerView picks = header(today(main), R.id.tvMore).findViewById(R.id.base_recycler_view);
        clickRow(picks, pick, 0);
        return next(main, CommentDetailHtmlActivity.class);
    }

    static FullStarsStudentBean.FullStarsItem.ObjBean article51(UserLoginBean me) {
        // Scans the picks for id "51", the article the comment and like tests use; returns null
        // when it is missing.
        for (FullStarsStudentBean.FullStarsItem.ObjBean a : api().getArticle("1", "20", me.id).blockingFirst().data.list) {
            if (a.id.equals("51")) {
                return a;
            }
        }
        return null;
    }

    @Test
    public void j16_todayFeedShowsTheServersMoments() throws ReflectiveOperationException {
        UserLoginBean me = student();
        MainActivity main = home();
        RecyclerView list = today(main);

        // The list must show every moment of the server's result, no more and no fewer.
        assertEquals(serverToday(me).size(), dataRows(list));
        assertEquals(serverToday(me).get(0).title, ((TextView) row(list, 0, R.id.tv_title)).getText().toString());

        // A pull reloads the star tiles; the server's are unchanged, so they stay as many. The pull
        // ends in the layout's refresh listener (its spinner animation does not run here).
        View stars = header(list, R.id.ivEveryStars);
        int tiles = dataRows(stars.findViewById(R.id.base_recycler_view));
        // mListener is SwipeRefreshLayout's private refresh listener; calling its onRefresh does
        // what a pull would, and the fragment's root view must be that layout for the cast to
        // hold.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(fragment(main, MainFragment.class).getView())).onRefresh();
        // The header view is replaced on reload, so a new instance marks the refresh as finished.
        assertTrue(waitFor(() -> header(list, R.id.ivEveryStars) != stars));
        assertEquals(tiles, dataRows(header(list, R.id.ivEveryStars).findViewById(R.id.base_recycler_view)));
    }

    @Test
    public void j17_followingFeedShowsWhomIFollowAndUnfollows() {
        UserLoginBean me = student();
        // Seeds a follow on the server before the home screen opens, so the Following feed has
        // content on its first load.
        api().followUsers(new FollowUsersRequest(me.id, "1", "1")).blockingFirst();
        MainActivity main = home();
        ((ViewPager) fragment(main, MainFragment2.class).getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        frames();
        RecyclerView list = fragment(main, AttentionFragment.class).getView().findViewById(R.id.base_recycler_view);

        assertTrue(rows(list, 1));
        assertEquals(api().userArticleFollow("1", "20", me.id).blockingFirst().data.list.size(), dataRows(list));
        // Tapping the follow button of the first row unfollows; the server's friends list becoming
        // empty confirms it.
        clickRow(list, 0, R.id.tvAttention);
        assertTrue(waitFor(() -> api().friendsList("1", "20", me.id).blockingFirst().data.list.isEmpty()));
    }

    @Test
    public void followingFeedSaysWhenTheServerIsGone() throws ReflectiveOperationException {
        student();
        MainActivity main = home();
        ((ViewPager) fragment(main, MainFragment2.class).getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        frames();
        // The server stops after the feed has loaded, so the refresh below fails and the app shows
        // its error toast.
        KotosServer.stop();
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(fragment(main, AttentionFragment.class).getView())).onRefresh();
        assertTrue(waitFor(() -> "服务器开了会儿小差～".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void j18_allStarStudents() {
        student();
        MainActivity main = home();
        header(today(main), R.id.ivEveryStars).findViewById(R.id.ivEveryStars).performClick();
        EveryStarActivity stars = next(main, EveryStarActivity.class);

        assertTrue(rows(list(stars, R.id.recycler_view), 1));
    }

    @Test
    public void j19_allEditorPicks() {
        UserLoginBean me = student();
        MainActivity main = home();
        header(today(main), R.id.tvMore).findViewById(R.id.tvMore).performClick();
        EditRecommendMoreActivity picks = next(main, EditRecommendMoreActivity.class);

        assertTrue(rows(list(picks, R.id.base_recycler_view), 1));
        // The picks screen shows every pick of the server's first result.
        assertEquals(api().getArticle("1", "20", me.id).blockingFirst().data.list.size(),
                dataRows(list(picks, R.id.base_recycler_view)));
    }

    @Test
    public void j19_anArticleHandedToAScreenKeepsItsFollowState() {
        UserLoginBean me = student();
        api().followUsers(new FollowUsersRequest(me.id, "1", "1")).blockingFirst();
        FullStarsStudentBean.FullStarsItem.ObjBean article = article51(me);
        assertEquals("1", article.isfollow);
        // Round trip through a Parcel: write, rewind to position 0, then read back through
        // CREATOR; without the rewind the read would start past the written data.
        Parcel parcel = Parcel.obtain();
        article.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals("1", FullStarsStudentBean.FullStarsItem.ObjBean.CREATOR.createFromParcel(parcel).isfollow);
    }

    @Test
    public void j20_openABannerPage() {
        student();
        MainActivity main = home();
        RecyclerView banners = header(today(main), R.id.base_recycler_view).findViewById(R.id.base_recycler_view);
        clickRow(banners, 0, 0);
        WebViewActivity page = next(main, WebViewActivity.class);

        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // The first banner opens WebViewActivity at the server's banner/31 page.
        assertEquals(server.url + "banner/31", url);
    }

    @Test
    public void j21_readAnArticleAndItsComments() {
        UserLoginBean me = student();
        // A comment is stored on article 51 first, so the detail screen shows it in its first row.
        api().saveComment(new SaveCommentRequest("51", "1", "坚持就是胜利")).blockingFirst();
        CommentDetailHtmlActivity detail = htmlPick(home(), me);

        RecyclerView comments = list(detail, R.id.base_recycler_view);
        assertTrue(rows(comments, 1));
        assertEquals("坚持就是胜利", ((TextView) row(comments, 0, R.id.tvContent)).getText().toString());
        // The article's own page is loaded in the WebView of the comment list's header.
        assertEquals(server.url + "article/51",
                shadowOf((WebView) header(comments, R.id.webView).findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void j21_aMomentWithAnEmptyPictureListOpens() {
        FullStarsStudentBean.FullStarsItem.ObjBean moment = serverToday(student()).get(0);
        // "[]" is an empty JSON array for the picture list; the image screen must still open and
        // show the title.
        moment.description = "[]";
        CommentDetailImgActivity detail = launch(CommentDetailImgActivity.class, new Intent().putExtra("data", moment));

        assertEquals(moment.title, ((TextView) header(list(detail, R.id.base_recycler_view), R.id.tvName)
                .findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void j21_scrollingAddsTheNextPageAndACommentStartsAgainFromTheFirst() {
        UserLoginBean me = student();
        FullStarsStudentBean.FullStarsItem.ObjBean moment = serverToday(me).get(0);
        // 25 comments are more than the 20 rows of the first load, so reaching row 19, the last of
        // those, must bring the other 5.
        for (int i = 0; i < 25; i++) {
            api().saveComment(new SaveCommentRequest(moment.id, me.id, "第" + i + "条")).blockingFirst();
        }
        CommentDetailVideoActivity detail = launch(CommentDetailVideoActivity.class, new Intent().putExtra("data", moment));
        RecyclerView comments = list(detail, R.id.base_recycler_view);
        assertTrue(rows(comments, 20));
        row(comments, 19, 0);
        assertTrue(rows(comments, 25));

        click(detail, R.id.btnComment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etComment)).setText("再来一条");
        dialog.findViewById(R.id.tvSend).performClick();
        // After sending, the list reloads from the first page and shows 20 rows again; scrolling
        // to row 19 then brings all 26 (25 plus the new one).
        assertTrue(waitFor(() -> dataRows(comments) == 20));
        row(comments, 0, 0);
        row(comments, 19, 0);
        assertTrue(rows(comments, 26));
    }

    @Test
    public void j22_likeAnArticle() {
        UserLoginBean me = student();
        MainActivity main = home();
        CommentDetailHtmlActivity detail = htmlPick(main, me);
        click(detail, R.id.btnLike);

        // The like is confirmed on the server before going back.
        assertTrue(waitFor(() -> "1".equals(article51(me).isfavorite)));
        click(detail, R.id.btnBack);
        // Going back hands the like to the caller as an isfavorite extra of "1" in the result
        // intent.
        assertEquals("1", shadowOf(detail).getResultIntent().getStringExtra("isfavorite"));
        // The server's good field for article 51 also reads "1" after the like.
        assertEquals("1", article51(me).good);

        // A star tile's video (type 2) opens the video screen, which returns its like too.
        clickRow(header(today(main), R.id.ivEveryStars).findViewById(R.id.base_recycler_view), 0, 0);
        CommentDetailVideoActivity video = next(main, CommentDetailVideoActivity.class);
        click(video, R.id.btnLike);
        assertTrue(waitFor(() -> "1".equals(serverToday(me).get(0).isfavorite)));
        click(video, R.id.btnBack);
        assertEquals("1", shadowOf(video).getResultIntent().getStringExtra("isfavorite"));
    }

    @Test
    public void j23_commentOnAnArticle() {
        UserLoginBean me = student();
        CommentDetailHtmlActivity detail = htmlPick(home(), me);
        click(detail, R.id.btnComment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etComment)).setText("写得真好");
        dialog.findViewById(R.id.tvSend).performClick();

        RecyclerView comments = list(detail, R.id.base_recycler_view);
        assertTrue(rows(comments, 1));
        assertEquals("写得真好", ((TextView) row(comments, 0, R.id.tvContent)).getText().toString());
        // The comment dialog closes once the comment is sent.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void j24_shareAMomentToTheSystemShareSheet() {
        UserLoginBean me = student();
        MainActivity main = home();
        // Taps the share view of the first Today row, which opens the share dialog.
        clickRow(today(main), 0, R.id.ll_share);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvShare).performClick();

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose text is the title, a space, then server.url +
        // "article/" + the moment's id.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(serverToday(me).get(0).title + " " + server.url + "article/" + serverToday(me).get(0).id,
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void j25_followThenUnfollowFromTheTodayFeed() {
        UserLoginBean me = student();
        RecyclerView list = today(home());
        clickRow(list, 0, R.id.tvAttention);
        // Following from the Today feed adds one entry to the server's friends list; the second
        // tap removes it.
        assertTrue(waitFor(() -> api().friendsList("1", "20", me.id).blockingFirst().data.list.size() == 1));

        clickRow(list, 0, R.id.tvAttention);
        assertTrue(waitFor(() -> api().friendsList("1", "20", me.id).blockingFirst().data.list.isEmpty()));
        // The row keeps its follow button after unfollowing, so it can be tapped again.
        assertNotNull(row(list, 0, R.id.tvAttention));
    }
}
