/*
 * Turns Alipay payment results posted as Messages into toasts and screen changes, and holds the
 * screen only weakly. The sender must put a Map<String,String> result in msg.obj and set what to
 * 10001 or 10002; handleMessage wraps the map in PayResult and branches on its status. The 10001
 * path records the purchase, broadcasts a MessageEvent over EventBus and closes the screen. The
 * 10002 path opens PaySuccessActivity instead and leaves the screen open. Any other what value
 * goes straight to super.handleMessage.
 */
package com.bellarel.kotos.ui.hanlder;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.bellarel.kotos.alipay.PayResult;
import com.bellarel.kotos.base.SimpleActivity;
import com.bellarel.kotos.model.bean.MessageEvent;
import com.bellarel.kotos.ui.activity.PaySuccessActivity;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AliPayHandler extends Handler {

    public static final String APPID ="";
    // 商户

    public static final String PID = "";
    // 商户私钥，pkcs8格式
    public static final String RSA_PRIVATE = "";
    // 商户私钥，RSA2
    public static final String RSA2_PRIVATE = "YOUR_RSA2_PRIVATE_KEY";
    // 支付宝账户登录授权业务：入参target_id值
    public static final String TARGET_ID = "";

    /**
     * Weak so that a handler still waiting on a payment never keeps a closed activity from being
     * collected; it is read once per message.
     */
    private WeakReference<SimpleActivity> mActivity;

    public AliPayHandler(SimpleActivity activity) {
        mActivity = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        // The screen may be gone by the time the payment answers; then only the toast shows.
        SimpleActivity activity = mActivity.get();
        switch (msg.what) {
            // On success the AcKeeper flag is set before the EventBus post, so subscribers to
            // MessageEvent(6) already see it; the screen finishes whether the payment succeeded or
            // not.
            case 10001:
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.shortShow("支付成功");
                    AcKeeper.setProductBay("1");
                    EventBus.getDefault().post(new MessageEvent(6));
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    ToastUtils.shortShow("支付失败");
                    if (activity != null) {
                        activity.finish();
                    }
                }
                break;
            // Unlike 10001, success here stores and broadcasts nothing and only starts
            // PaySuccessActivity from the still-open screen; failure just toasts.
            case 10002:
                PayResult payResult2 = new PayResult((Map<String, String>) msg.obj);
                String resultStatus2 = payResult2.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus2, "9000")) {
                    ToastUtils.shortShow("支付成功");
                    if (activity != null) {
                        activity.startActivity(new Intent(activity, PaySuccessActivity.class));
                    }
                } else {
                    ToastUtils.shortShow("支付失败");
                }
                break;
        }
        super.handleMessage(msg);
    }
}
