/*
 * Walks the profile reached from the home tab's avatar header: logging out, the counts, avatar and
 * nickname changes, applying to teach, friends, notifications, purchase records and deleting
 * moments, plus the toasts shown when the server is gone. Data is prepared through api() calls
 * before the screens open, and results are checked both on screen and by reading the server back.
 * Screens the profile opens for a result are launched here with the intent it started, and their
 * result is passed back with receiveResult, as returnResult and applyToTeach do. centre and
 * toasted are also called from other test classes.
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
import static com.bellarel.kotos.Social.home;
import static com.bellarel.kotos.Social.list;
import static com.bellarel.kotos.Social.row;
import static com.bellarel.kotos.Social.rows;
import static com.bellarel.kotos.Social.student;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alipay.sdk.app.PayTask;
import com.bellarel.kotos.MainActivity;
import com.bellarel.kotos.R;
import com.bellarel.kotos.ServerRule;
import com.bellarel.kotos.model.bean.ArticleUploadImagesRequest;
import com.bellarel.kotos.model.bean.CreateOrderSnRequest;
import com.bellarel.kotos.model.bean.FollowUsersRequest;
import com.bellarel.kotos.model.bean.PayProductOrderRequest;
import com.bellarel.kotos.model.bean.SaveCommentRequest;
import com.bellarel.kotos.model.bean.UserLoginBean;
import com.bellarel.kotos.server.KotosServer;
import com.bellarel.kotos.ui.activity.account.LoginActivity;
import com.bellarel.kotos.ui.fragment.MainFragment2;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.LevelUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Consumer;

/** J7-J15: the profile and what it opens, reached from the launcher by a logged-in student. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Rule
    public ServerRule server = new ServerRule();
    @Rule
    public TemporaryFolder media = new TemporaryFolder();

    /** A picture of a posted moment (not fetched: the screens load pictures into placeholders). */
    static final String PIC = "http://localhost/files/pic.png";

    /** The avatar header of the home tab opens the profile. */
    static UserCenterActivity centre(MainActivity main) {
        // idle() lets the click's activity start be recorded before next() reads it.
        fragment(main, MainFragment2.class).getView().findViewById(R.id.flHeader).performClick();
        idle();
        return next(main, UserCenterActivity.class);
    }

    static String postedMoment(UserLoginBean me, String title) {
        // The description is a JSON array holding the one PIC URL, the same form posted moments
        // carry.
        api().userUploadImages(new ArticleUploadImagesRequest(me.id, title, "[\"" + PIC + "\"]")).blockingFirst();
        // Returns the id of item 0 of the user's first page of moments, read just after posting.
        return api().myArticle("1", "20", me.id).blockingFirst().data.list.get(0).id;
    }

    /** Hands the result the opened screen finished with back to the screen that opened it. */
    static void returnResult(Activity from, Activity opened) {
        // peek leaves the started intent queued; passing that same intent to receiveResult lets it
        // match the request.
        Intent request = shadowOf(from).peekNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(request, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    @Test
    public void j7_logOutClearsTheSessionAndProgressAndReturnsToLogin() {
        student();
        // Stores level progress, so the reset to level 1 after logout is visible.
        LevelUtil.setLevelInfo(3, 2, true);
        UserCenterActivity centre = centre(home());
        click(centre, R.id.btnLogout);

        next(centre, LoginActivity.class);
        // An empty token shows the session was cleared.
        assertEquals("", AcKeeper.getToken());
        assertEquals(1, LevelUtil.getParentLevel());
        assertTrue(centre.isFinishing());
    }

    @Test
    public void j8_profileShowsTheCountsTheServerKeeps() {
        UserLoginBean me = student();
        // Following one user makes the follow count 1.
        api().followUsers(new FollowUsersRequest(me.id, "1", "1")).blockingFirst();
        postedMoment(me, "今天练琴了");
        UserCenterActivity centre = centre(home());

        // Waits for the counts to load before reading them.
        assertTrue(waitFor(() -> "1".equals(((TextView) centre.findViewById(R.id.tvFollowNum)).getText().toString())));
        assertEquals("1", ((TextView) centre.findViewById(R.id.tvArticleNum)).getText().toString());
        assertEquals("0", ((TextView) centre.findViewById(R.id.tvMessageNum)).getText().toString());
        // The card count is waited for on its own.
        assertTrue(waitFor(() -> "0".equals(((TextView) centre.findViewById(R.id.tvCardNum)).getText().toString())));
        assertEquals(me.user_name, ((TextView) centre.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void j9_changeAvatar() throws Exception {
        // Three bytes are enough for the picker to list and return the file.
        Files.write(media.newFile("head.png").toPath(), new byte[]{1, 2, 3});
        System.setProperty("stubs.media.dir", media.getRoot().getPath());
        String avatar = student().user_head_img;
        UserCenterActivity centre = centre(home());
        click(centre, R.id.ivHead);
        // The profile starts the picker for a result; the test launches it with that intent.
        Intent request = shadowOf(centre).peekNextStartedActivityForResult().intent;
        PictureSelectorActivity picker = launch(PictureSelectorActivity.class, request);
        pick(picker, 0);
        // Handing the picker's result back is what starts the upload.
        shadowOf(centre).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // Waits until the stored avatar differs from the one given at login.
        assertTrue(waitFor(() -> !AcKeeper.getUserHeadImg().equals(avatar)));
        assertTrue(AcKeeper.getUserHeadImg().startsWith(server.url + "files/"));
        // The server holds the same new URL.
        assertEquals(AcKeeper.getUserHeadImg(), api().getUserinfo().blockingFirst().data.user_head_img);
    }

    @Test
    public void j10_changeNickname() {
        student();
        UserCenterActivity centre = centre(home());
        click(centre, R.id.tvName);
        // The name screen is launched with the intent the profile started for its result.
        FixNameActivity fix = launch(FixNameActivity.class, shadowOf(centre).peekNextStartedActivityForResult().intent);
        type(fix, R.id.etFixName, "小明");
        click(fix, R.id.btnFixName);
        // The screen finishes only after the server accepts the name.
        assertTrue(waitFor(fix::isFinishing));
        returnResult(centre, fix);

        // The profile shows the new name once the result is handed back.
        assertEquals("小明", ((TextView) centre.findViewById(R.id.tvName)).getText().toString());
        assertEquals("小明", api().getUserinfo().blockingFirst().data.user_name);
    }

    /** Taps 申请成为老师, does what is given in the group picker and hands the result back. */
    private static void applyToTeach(UserCenterActivity centre, Consumer<AlertDialog> inPicker) {
        click(centre, R.id.llTeacher);
        // get, unlike peek, takes the intent off the queue, so the second call in one test finds
        // its own request.
        Intent request = shadowOf(centre).getNextStartedActivityForResult().intent;
        GroupListActivity groups = launch(GroupListActivity.class, request);
        // The group picker dialog opens on its own after the groups load, so the test waits until
        // it shows.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        inPicker.accept(ShadowAlertDialog.getLatestAlertDialog());
        // Cancelling or choosing both finish the group screen with a result.
        assertTrue(waitFor(groups::isFinishing));
        shadowOf(centre).receiveResult(request, shadowOf(groups).getResultCode(), shadowOf(groups).getResultIntent());
        idle();
    }

    /** The group the server holds for the logged-in user's application to teach. */
    private JsonElement appliedGroup() throws Exception {
        // Read as raw JSON with the token header, so the apply_group_id field can be checked
        // directly.
        URLConnection c = new URL(server.url + "api/getUserinfo").openConnection();
        c.setRequestProperty("token", AcKeeper.getToken());
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            // get returns null only when the field is absent; a JSON null would come back as
            // JsonNull, so assertNull needs the field left out.
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").get("apply_group_id");
        }
    }

    @Test
    public void j11_applyToTeachInThePickedGroup() throws Exception {
        student();
        UserCenterActivity centre = centre(home());
        // Cancelling the picker applies nothing.
        applyToTeach(centre, AlertDialog::cancel);
        assertNull(appliedGroup());

        // Choosing the second entry applies in the group the server knows as 42.
        applyToTeach(centre, picker -> picker.getListView().performItemClick(null, 1, 1));
        assertTrue(waitFor(() -> "提交审核成功～".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("42", appliedGroup().getAsString());
    }

    @Test
    public void j12_friendsAreTheUsersIFollow() {
        UserLoginBean me = student();
        api().followUsers(new FollowUsersRequest(me.id, "1", "1")).blockingFirst();
        UserCenterActivity centre = centre(home());
        click(centre, R.id.llFollow);
        AttentionActivity friends = next(centre, AttentionActivity.class);

        assertTrue(rows(list(friends, R.id.base_recycler_view), 1));
        // Exactly one row: only the one user followed.
        assertEquals(1, dataRows(list(friends, R.id.base_recycler_view)));
    }

    @Test
    public void j13_notificationsShowAComment() {
        UserLoginBean me = student();
        String moment = postedMoment(me, "今天练琴了");
        // A comment saved on the moment through the API gives the notification.
        api().saveComment(new SaveCommentRequest(moment, "1", "弹得真好")).blockingFirst();
        UserCenterActivity centre = centre(home());
        click(centre, R.id.llMessage);
        MessageActivity messages = next(centre, MessageActivity.class);

        assertTrue(rows(list(messages, R.id.base_recycler_view), 1));
        // The row prefixes the comment text with 评论了你的动态：.
        assertEquals("评论了你的动态：弹得真好",
                ((TextView) row(list(messages, R.id.base_recycler_view), 0, R.id.tvContent)).getText().toString());
    }

    @Test
    public void j14_purchaseRecordsListMyPaidOrders() {
        UserLoginBean me = student();
        // Two orders are made, for 21 and 22, but only the second is paid.
        api().createOrder(new CreateOrderSnRequest("21", me.id)).blockingFirst();
        String sn = api().createOrder(new CreateOrderSnRequest("22", me.id)).blockingFirst().data.sn;
        String order = (String) api().payProductOrder(new PayProductOrderRequest(sn, "王芳", "北京市海淀区1号",
                "13800000007", "android", "ALIPAY_MOBILE")).blockingFirst().data;
        // The paid flag is on only around this one payV2 call.
        PayTask.setPaidForTest(true);
        new PayTask(null).payV2(order, true);
        PayTask.setPaidForTest(false);
        UserCenterActivity centre = centre(home());
        click(centre, R.id.llBuyRecord);
        BuyRecordActivity records = next(centre, BuyRecordActivity.class);

        // Only the paid order is listed, with its product name and total.
        assertTrue(rows(list(records, R.id.base_recycler_view), 1));
        assertEquals(1, dataRows(list(records, R.id.base_recycler_view)));
        assertEquals("古筝义甲", ((TextView) row(list(records, R.id.base_recycler_view), 0, R.id.tvName)).getText().toString());
        assertEquals("合计：¥59", ((TextView) row(list(records, R.id.base_recycler_view), 0, R.id.tvTotalPrice)).getText().toString());
    }

    @Test
    public void j15_deleteOneOfMyMoments() {
        UserLoginBean me = student();
        // A two-picture moment goes first and a one-picture moment after it, so row 0 shows the
        // later one.
        api().userUploadImages(new ArticleUploadImagesRequest(me.id, "两张", "[\"" + PIC + "\",\"" + PIC + "\"]")).blockingFirst();
        postedMoment(me, "今天练琴了");
        UserCenterActivity centre = centre(home());
        TextView count = centre.findViewById(R.id.tvArticleNum);
        assertTrue(waitFor(() -> "2".equals(count.getText().toString())));
        click(centre, R.id.llArticle);
        MyArticleActivity mine = next(centre, MyArticleActivity.class);
        assertTrue(rows(list(mine, R.id.base_recycler_view), 2));
        assertEquals("今天练琴了", ((TextView) row(list(mine, R.id.base_recycler_view), 0, R.id.tv_title)).getText().toString());
        // Each moment shows its own pictures, also when scrolled back to.
        assertEquals(2, ((RecyclerView) row(list(mine, R.id.base_recycler_view), 1, R.id.iv_detail)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) row(list(mine, R.id.base_recycler_view), 0, R.id.iv_detail)).getAdapter().getItemCount());

        // Deletes row 0.
        clickRow(list(mine, R.id.base_recycler_view), 0, R.id.tvDelete);
        assertTrue(waitFor(() -> dataRows(list(mine, R.id.base_recycler_view)) == 1));
        assertEquals(1, api().myArticle("1", "20", me.id).blockingFirst().data.list.size());
        // Pausing and resuming the profile makes it reload the counts, now 1.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(centre);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(centre);
        assertTrue(waitFor(() -> "1".equals(count.getText().toString())));
    }

    @Test
    public void j15_aMomentWithNoPictures() {
        UserLoginBean me = student();
        // An empty JSON array of pictures still gives a row showing its title.
        api().userUploadImages(new ArticleUploadImagesRequest(me.id, "只有文字", "[]")).blockingFirst();
        UserCenterActivity centre = centre(home());
        click(centre, R.id.llArticle);
        MyArticleActivity mine = next(centre, MyArticleActivity.class);
        assertTrue(rows(list(mine, R.id.base_recycler_view), 1));
        assertEquals("只有文字", ((TextView) row(list(mine, R.id.base_recycler_view), 0, R.id.tv_title)).getText().toString());
    }

    /** Waits for the toast with the text, then forgets the toasts shown so far. */
    static boolean toasted(String text) {
        boolean shown = waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Reset so the next call cannot be satisfied by this same toast when the same text is
        // expected twice.
        ShadowToast.reset();
        return shown;
    }

    @Test
    public void profileScreensSayWhenTheServerIsGone() {
        postedMoment(student(), "今天练琴了");
        UserCenterActivity centre = centre(home());
        click(centre, R.id.llArticle);
        MyArticleActivity mine = next(centre, MyArticleActivity.class);
        assertTrue(rows(list(mine, R.id.base_recycler_view), 1));
        // Stopped once the list has loaded, so only the later requests fail.
        KotosServer.stop();

        clickRow(list(mine, R.id.base_recycler_view), 0, R.id.tvDelete);
        assertTrue(toasted("服务器开了会儿小差～"));
        // The row stays after the failed delete.
        assertEquals(1, dataRows(list(mine, R.id.base_recycler_view)));
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(centre);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(centre);
        // Reloading the profile on resume gives a different toast from the other screens.
        assertTrue(toasted("服务器开了个小差～"));
        // Launched with no intent; the tap still sends a request, and the screen stays open after
        // it fails.
        FixNameActivity fix = launch(FixNameActivity.class, null);
        click(fix, R.id.btnFixName);
        assertTrue(toasted("服务器开了会儿小差～"));
        assertFalse(fix.isFinishing());
        // The group list and message screens each request data as they open and show the toast
        // when it fails.
        launch(GroupListActivity.class, null);
        assertTrue(toasted("服务器开了会儿小差～"));
        launch(MessageActivity.class, null);
        assertTrue(toasted("服务器开了会儿小差～"));
    }

    /** Taps the n-th file the stand-in picker lists. */
    static void pick(Activity picker, int n) {
        // The picker's content holds the file list as its first child; position and id are both n.
        ListView files = (ListView) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        files.performItemClick(null, n, n);
    }
}
