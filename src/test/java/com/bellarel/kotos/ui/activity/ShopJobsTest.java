/*
 * Robolectric tests that drive the shop as a student against the test server: shop() opens
 * MainActivity, switches to the shop tab and waits for the list to fill, and firstProduct() builds
 * on it by tapping the first product row and taking the detail screen that opens. The tests check
 * the listed rows, a page delivered after the tab is removed, the product page and its web
 * content, and the whole purchase through address entry, a refused and an accepted Alipay answer,
 * and the server's order list. After each test the payment hook is set back to unpaid.
 */
package com.bellarel.kotos.ui.activity;

import static com.bellarel.kotos.Screens.click;
import static com.bellarel.kotos.Screens.idle;
import static com.bellarel.kotos.Screens.launch;
import static com.bellarel.kotos.Screens.next;
import static com.bellarel.kotos.Screens.type;
import static com.bellarel.kotos.Screens.waitFor;
import static com.bellarel.kotos.ui.activity.CourseScreens.clickRow;
import static com.bellarel.kotos.ui.activity.CourseScreens.handBack;
import static com.bellarel.kotos.ui.activity.CourseScreens.inTab;
import static com.bellarel.kotos.ui.activity.CourseScreens.latestDialog;
import static com.bellarel.kotos.ui.activity.CourseScreens.rowView;
import static com.bellarel.kotos.ui.activity.CourseScreens.runForResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bellarel.kotos.MainActivity;
import com.bellarel.kotos.R;
import com.bellarel.kotos.ServerRule;
import com.bellarel.kotos.model.bean.BuyRecordBean;
import com.bellarel.kotos.ui.fragment.ShoppingFragment;
import com.bellarel.kotos.utils.AcKeeper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

/** J37-J39: the shop lists products, a product's page opens, and buying it reaches the payment. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    @Rule
    public ServerRule server = new ServerRule();

    @After
    public void unpaid() {
        // j39 turns the payment hook on through a static call, so it is turned off after every
        // test; otherwise a later test would start with Alipay already answering paid.
        PayTask.setPaidForTest(false);
    }

    /** The shop tab with its products loaded: header row, three products, footer row. */
    static RecyclerView shop() {
        // Called before MainActivity is launched, so whatever it prepares is in place when the
        // main screen starts.
        CourseScreens.student();
        MainActivity main = launch(MainActivity.class, null);
        click(main, R.id.tvShop);
        RecyclerView list = inTab(main, R.id.base_recycler_view);
        // Products load asynchronously, so this polls until the adapter holds exactly five rows; a
        // wrong count fails here instead of in a later row lookup.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 5));
        return list;
    }

    static ShoppingDetailActivity firstProduct() {
        RecyclerView list = shop();
        // Row 0 is the header, so row 1 is the first product.
        clickRow(list, 1);
        // The list was inflated inside MainActivity, so its context is that activity, and the
        // detail screen is the next one it started.
        return next((MainActivity) list.getContext(), ShoppingDetailActivity.class);
    }

    /**
     * Turns the CharSequence into a String, because assertEquals against a String literal fails
     * for a styled CharSequence even when the text matches.
     */
    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void j37_browseTheShop() {
        RecyclerView list = shop();
        assertEquals("儿童古筝", text(rowView(list, 1).findViewById(R.id.tv_name)));
        // The price is shown with a currency sign, while the order record at the end of j39 holds
        // the bare number.
        assertEquals("¥1580", text(rowView(list, 1).findViewById(R.id.tv_sale)));
        assertEquals("练习曲集", text(rowView(list, 3).findViewById(R.id.tv_name)));
        // The header row carries its own nested banner list, found under the same view id as the
        // outer list.
        RecyclerView banners = rowView(list, 0).findViewById(R.id.base_recycler_view);
        assertEquals(1, banners.getAdapter().getItemCount());
    }

    /** A next page that arrives just before the shop goes away is dropped with it, not applied. */
    @Test
    public void j37_aNextPageAfterLeaving() throws InterruptedException {
        MainActivity main = (MainActivity) shop().getContext();
        ShoppingFragment tab = (ShoppingFragment) CourseScreens.shown(main);
        List<Throwable> errors = new ArrayList<>();
        // Collects RxJava errors that have nowhere to go, such as one raised after a subscriber is
        // gone, so they can be asserted instead of crashing the test thread.
        RxJavaPlugins.setErrorHandler(errors::add);
        // Fetches page 2 (page size 20) synchronously and hands it to the tab, so its work is
        // still pending when the tab goes away.
        tab.loadShopping(CourseScreens.http().getProductList("2", "20").blockingFirst().data);
        // commitNow removes the fragment at once rather than on a later loop pass, so the removal
        // really comes before the pending work.
        main.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        // Waits in real time for any background delay to run out, then idle() runs whatever that
        // queued on the main looper.
        Thread.sleep(1500);
        idle();
        // Reset before asserting, so a failing assertion does not leave the handler installed for
        // later tests.
        RxJavaPlugins.reset();
        // Comparing with an empty list makes any collected error show up in the failure message.
        assertEquals(new ArrayList<Throwable>(), errors);
    }

    @Test
    public void j38_openAProductsPage() {
        ShoppingDetailActivity detail = firstProduct();
        assertEquals("儿童古筝", text(detail.findViewById(R.id.tvTitle)));
        WebView web = detail.findViewById(R.id.webView);
        // The description HTML is loaded asynchronously; the shadow records the last
        // loadDataWithBaseURL call, which stays null until it happens.
        assertTrue(waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("适合初学儿童的小尺寸古筝"));
    }

    @Test
    public void j39_buyAProduct() {
        ShoppingDetailActivity detail = firstProduct();
        click(detail, R.id.btnBuy);
        PayActivity pay = next(detail, PayActivity.class);
        assertEquals("儿童古筝", text(pay.findViewById(R.id.tvName)));
        assertEquals("¥1580", text(pay.findViewById(R.id.tvPrice)));

        click(pay, R.id.llAddress);
        // The address screen is started for a result, and handBack passes that result back to the
        // pay screen.
        FixAddressActivity address = runForResult(pay, FixAddressActivity.class);
        type(address, R.id.etName, "王芳");
        type(address, R.id.etPhone, "13800000007");
        type(address, R.id.etAddress, "北京市海淀区1号");
        click(address, R.id.tvSave);
        handBack(pay, address);
        assertEquals("北京市海淀区1号", text(pay.findViewById(R.id.tvAddress)));
        // Clears the queue of activities the pay screen started, so the later lookup of the
        // success screen is not answered by the address screen's intent.
        shadowOf(pay).clearNextStartedActivities();

        // Alipay answers unpaid: the code says so and stays on the order.
        click(pay, R.id.btnPay);
        // Paying opens a dialog to choose a method; tapping the Alipay entry sends the request to
        // the payment hook.
        latestDialog().findViewById(R.id.tvAliPay).performClick();
        assertTrue(waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(pay.isFinishing());

        PayTask.setPaidForTest(true);
        click(pay, R.id.btnPay);
        latestDialog().findViewById(R.id.tvAliPay).performClick();
        assertTrue(waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast())));
        PaySuccessActivity success = next(pay, PaySuccessActivity.class);
        assertEquals("支付成功", text(success.findViewById(R.id.tvTip)));
        assertTrue(((ImageView) success.findViewById(R.id.ivTip)).getDrawable() != null);
        click(success, R.id.btnBack);
        // One back tap on the success screen closes the success, pay and detail screens.
        assertTrue(success.isFinishing());
        assertTrue(pay.isFinishing());
        assertTrue(detail.isFinishing());
        // Of the two orders, the paid one is bought, at the price shown.
        List<BuyRecordBean.BuyRecord> bought = CourseScreens.http().orderList("1", "20", AcKeeper.getId())
                .blockingFirst().data.list;
        assertEquals(1, bought.size());
        // The stored price matches the shown one without its currency sign.
        assertEquals("1580", bought.get(0).price);
    }
}
