/*
 * Drives the course payment screen and the product payment screen against the server ServerRule
 * provides, and checks that each refusal shows a toast and opens no payment dialog. course()
 * fetches the first course from the server and launches PayDetailActivity with it in the "course"
 * extra. payAndExpect taps pay and checks both the toast and that no dialog exists. The form test
 * fixes one field at a time, so each tap is stopped by the next rule in order. The failure test
 * opens both screens first and then stops the server, so only the order and payment requests meet
 * the missing server.
 */
package com.bellarel.kotos.ui.activity;

import static com.bellarel.kotos.Screens.click;
import static com.bellarel.kotos.Screens.idle;
import static com.bellarel.kotos.Screens.launch;
import static com.bellarel.kotos.Screens.next;
import static com.bellarel.kotos.Screens.type;
import static com.bellarel.kotos.Screens.waitFor;
import static com.bellarel.kotos.ui.activity.CourseScreens.clickRow;
import static com.bellarel.kotos.ui.activity.CourseScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellarel.kotos.MainActivity;
import com.bellarel.kotos.R;
import com.bellarel.kotos.ServerRule;
import com.bellarel.kotos.server.KotosServer;
import com.bellarel.kotos.model.bean.CourseListBean;
import com.bellarel.kotos.ui.fragment.CourseVipFragment;
import com.bellarel.kotos.utils.AcKeeper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The checks before a payment: the course form's rules in order, a bought course, an address. */
@RunWith(RobolectricTestRunner.class)
public class PayRulesTest {

    /**
     * Backs each test with a server; the failure test cuts it off with KotosServer.stop partway
     * through.
     */
    @Rule
    public ServerRule server = new ServerRule();

    private static PayDetailActivity course() {
        // blockingFirst waits for the response and throws if the request fails, and get(0) needs
        // at least one course, so the server must be up with courses when this runs.
        CourseListBean.Data course = CourseScreens.http().getCourse().blockingFirst().data.get(0);
        return launch(PayDetailActivity.class, new Intent().putExtra("course", course));
    }

    /**
     * Asserting that no dialog exists shows the check stopped the flow before the payment-method
     * dialog that the failure test reaches through CourseScreens.latestDialog().
     */
    private static void payAndExpect(PayDetailActivity pay, String message) {
        click(pay, R.id.btnPay);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void courseFormIsCheckedFieldByFieldBeforeAnyOrder() {
        CourseScreens.student();
        PayDetailActivity pay = course();
        // A one-character student name fails while the later fields are still empty, so the toast
        // shows the checks run in field order and the first failing one wins.
        type(pay, R.id.etStudentName, "明");
        payAndExpect(pay, pay.getString(R.string.input_right_student_name));
        type(pay, R.id.etStudentName, "小明");
        // A single character padded with spaces is still refused as a parent name.
        type(pay, R.id.etParentsName, " 芳 ");
        payAndExpect(pay, pay.getString(R.string.input_right_parents_name));
        type(pay, R.id.etParentsName, "王芳");
        // Ten digits, one short of the eleven-digit number accepted below.
        type(pay, R.id.etPhone, "1380000000");
        payAndExpect(pay, pay.getString(R.string.input_right_phone));
        // With all three fields valid, the tap stops at the study address, which this test never
        // fills.
        type(pay, R.id.etPhone, "13800000007");
        payAndExpect(pay, pay.getString(R.string.input_right_study_address));
    }

    @Test
    public void aBoughtCourseIsNotSoldAgainAndOpensThePracticeCalendar() {
        CourseScreens.student();
        MainActivity main = launch(MainActivity.class, null);
        click(main, R.id.tvCourse);
        RecyclerView list = CourseScreens.inTab(main, R.id.base_recycler_view);
        // Waits until the course tab's list holds both rows before tapping the second.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        // The bought flag is set before the row is tapped, so the course opens in the bought
        // state.
        AcKeeper.setProductBay("1");
        clickRow(list, 1);
        PayDetailActivity pay = next(main, PayDetailActivity.class);
        idle();

        // Opening a course already bought switches the main screen to CourseVipFragment, while the
        // pay screen still opens and is checked below.
        assertEquals(CourseVipFragment.class, shown(main).getClass());
        payAndExpect(pay, "您已购买过课程，请在老师指导下进行支付～");
    }

    @Test
    public void anOrderOrAPaymentTheServerCannotTakeIsReported() {
        CourseScreens.student();
        // CourseJobsTest.checkout returns a course payment screen with its form already able to
        // pass the checks.
        PayDetailActivity course = CourseJobsTest.checkout(launch(MainActivity.class, null));
        ShoppingDetailActivity detail = ShopJobsTest.firstProduct();
        click(detail, R.id.btnBuy);
        PayActivity product = next(detail, PayActivity.class);
        // An address is typed so the product screen passes its own address check and reaches the
        // payment dialog.
        type(product, R.id.tvAddress, "北京市海淀区1号");
        KotosServer.stop();

        click(course, R.id.btnPay);
        // Choosing the payment option in the dialog is what sends the order request, which then
        // fails.
        CourseScreens.latestDialog().findViewById(R.id.tvAliPay).performClick();
        // toasted resets the toasts after matching, so the next check cannot pass on this same
        // toast.
        assertTrue(ProfileJobsTest.toasted("服务器开了会儿小差～"));
        click(product, R.id.btnPay);
        CourseScreens.latestDialog().findViewById(R.id.tvAliPay).performClick();
        assertTrue(ProfileJobsTest.toasted("服务器开了会儿小差～"));
        // An order made just before the server went away: its payment cannot be sent either.
        course.loadCreateOrder("1");
        assertTrue(ProfileJobsTest.toasted("服务器开了会儿小差～"));
        product.loadCreateOrder("1");
        assertTrue(ProfileJobsTest.toasted("服务器开了会儿小差～"));
        // Neither screen finishes on a failed request, so the user stays where a retry is
        // possible.
        assertFalse(course.isFinishing() || product.isFinishing());
    }

    @Test
    public void aProductOrderNeedsAnAddress() {
        CourseScreens.student();
        ShoppingDetailActivity detail = ShopJobsTest.firstProduct();
        click(detail, R.id.btnBuy);
        PayActivity pay = next(detail, PayActivity.class);
        // No address has been typed on this screen.
        click(pay, R.id.btnPay);
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // The refusal leaves the address field empty rather than filling anything in.
        assertEquals("", ((TextView) pay.findViewById(R.id.tvAddress)).getText().toString());
    }
}
