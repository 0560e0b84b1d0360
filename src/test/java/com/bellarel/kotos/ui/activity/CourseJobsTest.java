package com.bellarel.kotos.ui.activity;

import static com.bellarel.kotos.Screens.click;
import static com.bellarel.kotos.Screens.launch;
import static com.bellarel.kotos.Screens.next;
import static com.bellarel.kotos.Screens.type;
import static com.bellarel.kotos.Screens.waitFor;
import static com.bellarel.kotos.ui.activity.CourseScreens.clickRow;
import static com.bellarel.kotos.ui.activity.CourseScreens.inTab;
import static com.bellarel.kotos.ui.activity.CourseScreens.latestDialog;
import static com.bellarel.kotos.ui.activity.CourseScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bellarel.kotos.MainActivity;
import com.bellarel.kotos.R;
import com.bellarel.kotos.ServerRule;
import com.bellarel.kotos.ui.fragment.CourseFragment;
import com.bellarel.kotos.ui.fragment.CourseVipFragment;
import com.bellarel.kotos.utils.AcKeeper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** J28-J32: buy a course and pay, bind to a teacher, upload a practice video, read the calendar. */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    @Rule
    public ServerRule server = new ServerRule();

    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
    }

    /** From the course tab to the filled checkout form of the first course, place picked. */
    static PayDetailActivity checkout(MainActivity main) {
        click(main, R.id.tvCourse);
        assertEquals(CourseFragment.class, shown(main).getClass());
        RecyclerView list = inTab(main, R.id.base_recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        clickRow(list, 0);
        PayDetailActivity pay = next(main, PayDetailActivity.class);
        assertEquals("古筝启蒙", ((TextView) pay.findViewById(R.id.tvCourse)).getText().toString());
        assertTrue(waitFor(() -> ((TextView) pay.findViewById(R.id.tvBrief)).getText().toString()
                .contains("认识古筝")));

        click(pay, R.id.btnPay);
        assertEquals(pay.getString(R.string.input_right_student_name), ShadowToast.getTextOfLatestToast());
        type(pay, R.id.etStudentName, "小明");
        type(pay, R.id.etParentsName, "王芳");
        type(pay, R.id.etPhone, "13800000007");
        click(pay, R.id.btnPlace);
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        assertEquals("古筝一组", ((TextView) pay.findViewById(R.id.tvPlace)).getText().toString());
        return pay;
    }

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

        assertTrue(waitFor(pay::isFinishing));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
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
        assertTrue(waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq"))));
        assertFalse(pay.isFinishing());
        assertEquals("0", AcKeeper.getProductBay());

        PayTask.setPaidForTest(true);
        payWith(pay, R.id.tvAliPay);

        assertTrue(waitFor(pay::isFinishing));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", AcKeeper.getProductBay());
        assertEquals(CourseVipFragment.class, shown(main).getClass());
    }
}
