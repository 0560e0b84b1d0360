/*
 * Shows the product from the "data" extra and takes an address from FixAddressActivity under
 * request code 10003. Pay then runs in order: PayDialog picks the channel, createOrder replies
 * with an order sn in loadCreateOrder, and shoppingPay replies with payment data in
 * loadShoppingPay. Alipay data is an order string paid on a worker thread; WeChat data is turned
 * into a PayReq and sent through the app's WeChat API. isAli is set in the dialog callback and
 * read by both replies.
 */
package com.bellarel.kotos.ui.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bellarel.kotos.R;
import com.bellarel.kotos.app.App;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.CreateOrderSnRequest;
import com.bellarel.kotos.model.bean.PayProductOrderRequest;
import com.bellarel.kotos.model.bean.ProductDataBean;
import com.bellarel.kotos.model.bean.WeChatBean;
import com.bellarel.kotos.ui.contract.PayContract;
import com.bellarel.kotos.ui.dialog.PayDialog;
import com.bellarel.kotos.ui.hanlder.AliPayHandler;
import com.bellarel.kotos.ui.presenter.PayPresenter;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.JsonUtils;
import com.bellarel.kotos.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

/**
 * Product checkout: the shipping address comes from FixAddressActivity, then an order is created
 * and paid through Alipay or WeChat as chosen in PayDialog. A paid Alipay order opens
 * PaySuccessActivity through AliPayHandler (what-code 10002).
 */
public class PayActivity extends BaseActivity<PayPresenter> implements PayContract.View {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvConsignee)
    TextView tvConsignee;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    /**
     * Parcelable product from the "data" extra; its id goes into the order request, and its name
     * and market_price fill the header.
     */
    private ProductDataBean.Product data;
    /**
     * Alipay by default; each PayDialog choice overwrites it.
     */
    private boolean isAli = true;
    private AliPayHandler mHandler;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initEventAndData() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
        data = getIntent().getParcelableExtra("data");
        tvName.setText(data.name);
        // The price is formatted through the rmb_tips string resource.
        tvPrice.setText(getString(R.string.rmb_tips, data.market_price));
        // Created here so the Alipay worker thread has a main-thread target for its result.
        mHandler = new AliPayHandler(this);
    }

    @OnClick({R.id.btnBack, R.id.llAddress, R.id.btnPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.llAddress:
                // The same code 10003 is checked in onActivityResult.
                startActivityForResult(new Intent(mContext, FixAddressActivity.class), 10003);
                break;
            case R.id.btnPay:
                // Payment needs a non-empty address, and only a saved FixAddressActivity result
                // fills that row.
                if (tvAddress.getText().length() == 0) {
                    ToastUtils.shortShow(getString(R.string.input_address));
                    return;
                }
                PayDialog payDialog = new PayDialog(mContext);
                payDialog.show();
                payDialog.setPayType(new PayDialog.payDialogCallback() {
                    @Override
                    public void payType(boolean isAli) {
                        // Kept for loadCreateOrder and loadShoppingPay, which pick the channel.
                        PayActivity.this.isAli = isAli;
                        // Order creation is the first server step; its sn comes back in
                        // loadCreateOrder.
                        mPresenter.createOrder(new CreateOrderSnRequest(data.id, AcKeeper.getId()));
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Other request codes or a cancelled result leave the address rows as they were.
        if (requestCode == 10003 && resultCode == RESULT_OK) {
            tvConsignee.setText(intent.getStringExtra("name"));
            tvPhone.setText(intent.getStringExtra("phone"));
            tvAddress.setText(intent.getStringExtra("address"));
        }
    }

    /**
     * PayTask.payV2 blocks until the user finishes in the Alipay UI, so it runs on a new thread and
     * the result map goes back to the main thread through mHandler with what-code 10002.
     */
    private void startAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                // The second argument asks the SDK to show its loading UI while payment runs.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                // The result map travels as the message's obj.
                Message msg = mHandler.obtainMessage(10002, result);
                mHandler.sendMessage(msg);
            }
        };

        Thread alphThread = new Thread(payRunnable);
        alphThread.start();
    }

    @Override
    public void loadCreateOrder(String sn) {
        // Combines the new sn with the three address rows, the platform "android" and the channel
        // code that isAli selects.
        mPresenter.shoppingPay(new PayProductOrderRequest(
                sn,
                tvConsignee.getText().toString(),
                tvAddress.getText().toString(),
                tvPhone.getText().toString(),
                "android",
                isAli ? "ALIPAY_MOBILE" : "WX_APP"
        ));
    }

    @Override
    public void loadShoppingPay(BaseRequest base) {
        if (isAli) {
            // A missing reply or missing data ends the flow silently.
            if (base == null || base.data == null) {
                return;
            }
            startAlipay((String) base.data);
        } else {
            // The generic reply is serialized and parsed again as WeChatBean to get typed fields
            // for the PayReq.
            WeChatBean mWeChatBean = JsonUtils.fromJson(JsonUtils.toJson(base), WeChatBean.class);
            PayReq req = new PayReq();
            req.appId = mWeChatBean.data.appId;
            req.partnerId = mWeChatBean.data.partnerId;
            req.prepayId = mWeChatBean.data.prepayId;
            req.nonceStr = mWeChatBean.data.nonceStr;
            req.timeStamp = mWeChatBean.data.timeStamp;
            req.packageValue = mWeChatBean.data.packageValue;
            req.sign = mWeChatBean.data.sign;
            // The WeChat outcome is not delivered back to this method.
            App.getWXApi().sendReq(req);
        }
    }
}
