/*
 * Shows the course passed in the launching intent, collects student, parent, phone and study-place
 * entries, and runs a two-step payment through the presenter. A pay click checks the form, then
 * opens PayDialog to choose between Alipay and WeChat. The callback stores that choice in isAli
 * before asking the presenter to create an order. The presenter answers through loadCreateOrder,
 * which submits the pay request, and then loadCoursePay, which starts the matching SDK. The place
 * list comes from getGroupList back into loadPicker, whose selection fills tvPlace and group_id
 * for the pay request.
 */
package com.bellarel.kotos.ui.activity;

import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.alipay.sdk.app.PayTask;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.bellarel.kotos.R;
import com.bellarel.kotos.app.App;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.CourseListBean;
import com.bellarel.kotos.model.bean.CreateOrderSnRequest;
import com.bellarel.kotos.model.bean.GroupBean;
import com.bellarel.kotos.model.bean.IntroduceBean;
import com.bellarel.kotos.model.bean.MessageEvent;
import com.bellarel.kotos.model.bean.PayCourseOrderRequest;
import com.bellarel.kotos.model.bean.WeChatBean;
import com.bellarel.kotos.ui.contract.PayDetailContract;
import com.bellarel.kotos.ui.dialog.PayDialog;
import com.bellarel.kotos.ui.hanlder.AliPayHandler;
import com.bellarel.kotos.ui.presenter.PayDetailPresenter;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.GlideUtils;
import com.bellarel.kotos.utils.JsonUtils;
import com.bellarel.kotos.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayDetailActivity extends BaseActivity<PayDetailPresenter> implements PayDetailContract.View{
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.tvCourse)
    TextView tvCourse;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvLess)
    TextView tvLess;
    @BindView(R.id.llAlpha)
    LinearLayout llAlpha;
    @BindView(R.id.tvBrief)
    TextView tvBrief;
    @BindView(R.id.etStudentName)
    MaterialEditText etStudentName;
    @BindView(R.id.etParentsName)
    MaterialEditText etParentsName;
    @BindView(R.id.etPhone)
    MaterialEditText etPhone;
    @BindView(R.id.btnPay)
    TextView btnPay;
    @BindView(R.id.tvPlace)
    TextView tvPlace;

    /**
     * Course parcel read from the "course" extra; its id is used for the introduction request and
     * for order creation.
     */
    private CourseListBean.Data data;
    /**
     * True while a group-list request is outstanding, so repeated place taps do not start another
     * one; loadPicker sets it back to false.
     */
    private boolean isPlace = false;
    /**
     * Id of the picked group, set only in the picker callback and sent as-is in the pay request;
     * it stays null until a place is picked.
     */
    private String group_id;
    /**
     * Payment channel from PayDialog, read later by loadCreateOrder and loadCoursePay; the dialog
     * callback sets it before the order is created, so both later steps see the same choice.
     */
    private boolean isAli = true;
    private AliPayHandler mHandler;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The intent must carry a "course" parcel, because every line below and later steps
        // dereference data.
        data = getIntent().getParcelableExtra("course");
        GlideUtils.loadImage(data.image, mContext, ivBg);
        tvCourse.setText(data.name);
        tvName.setText(data.full_name);
        // Created before any payment can start, since startAlipay posts its result to this
        // handler.
        mHandler = new AliPayHandler(this);
        mPresenter.courseIntroduce(data.id);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Any value other than "0" from AcKeeper.getProductBay() posts MessageEvent(6) on the
        // default EventBus; the same check blocks payment in onViewClicked.
        if (!AcKeeper.getProductBay().equals("0")){
            EventBus.getDefault().post(new MessageEvent(6));
        }
    }

    @OnClick({R.id.btnBack, R.id.btnPay, R.id.btnPlace})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnPlace:
                // Only the first tap sends a request; later taps do nothing until loadPicker
                // resets the flag.
                if (!isPlace){
                    mPresenter.getGroupList();
                    isPlace = true;
                }
                break;
            case R.id.btnPay:
                // Checks run in order and stop at the first failure with a toast. For example, a
                // student name "  Li  " trims to "Li", length 2, and passes, and the phone only
                // has to trim to exactly 11 characters.
                if (!AcKeeper.getProductBay().equals("0")){
                    ToastUtils.shortShow("您已购买过课程，请在老师指导下进行支付～");
                    return;
                }
                if (etStudentName.getText().toString().trim().length() < 2){
                    ToastUtils.shortShow(getString(R.string.input_right_student_name));
                    return;
                }
                if (etParentsName.getText().toString().trim().length() < 2){
                    ToastUtils.shortShow(getString(R.string.input_right_parents_name));
                    return;
                }
                if (etPhone.getText().toString().trim().length() != 11){
                    ToastUtils.shortShow(getString(R.string.input_right_phone));
                    return;
                }
                // tvPlace keeps the choose-address prompt text until a picker item replaces it, so
                // equal text means no place was chosen.
                if (tvPlace.getText().equals(getString(R.string.choose_study_address))){
                    ToastUtils.shortShow(getString(R.string.input_right_study_address));
                    return;
                }

                PayDialog payDialog = new PayDialog(mContext);
                payDialog.show();
                // The callback fires once the user picks a channel; it saves the choice before
                // createOrder so the responses handled later read the right channel.
                payDialog.setPayType(new PayDialog.payDialogCallback() {
                    @Override
                    public void payType(boolean isAli) {
                        PayDetailActivity.this.isAli = isAli;
                        mPresenter.createOrder(new CreateOrderSnRequest(data.id, AcKeeper.getId()));
                    }
                });

                break;
        }
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * goes to mHandler as message 10001 and is handled on the handler's thread.
     */
    private void startAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = mHandler.obtainMessage(10001, result);
                mHandler.sendMessage(msg);
            }
        };

        Thread alphThread = new Thread(payRunnable);
        alphThread.start();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_detail;
    }

    @Override
    public void loadIntroduce(IntroduceBean intr) {
        // Html.fromHtml turns the introduction markup into styled text.
        tvBrief.setText(Html.fromHtml(intr.introduction));
    }

    @Override
    public void loadPicker(List<GroupBean.Data> data) {
        // Clears the pending flag so a later place tap can fetch the list again.
        isPlace = false;
        SinglePicker<GroupBean.Data> picker = new SinglePicker<>(this, data);
        picker.setCanceledOnTouchOutside(false);
        // Preselects the entry at index 1, the second item in the list.
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<GroupBean.Data>() {
            @Override
            public void onItemPicked(int index, GroupBean.Data item) {
                tvPlace.setText(item.groupname);
                group_id = item.id;
            }
        });
        picker.show();
    }

    @Override
    public void loadCreateOrder(String order_sn) {
        // The channel string is "ALIPAY_MOBILE" when isAli is true and "WX_APP" otherwise;
        // group_id is null if no picker item was ever chosen.
        PayCourseOrderRequest payCourseOrderRequest =new PayCourseOrderRequest(
                order_sn,
                etStudentName.getText().toString().trim(),
                tvPlace.getText().toString().trim(),
                etPhone.getText().toString().trim(),
                "android",
                isAli? "ALIPAY_MOBILE":"WX_APP",
               group_id
        );
        mPresenter.coursePay(payCourseOrderRequest);

    }

    @Override
    public void loadCoursePay(BaseRequest base) {
        // A null response or null data ends silently in both branches. The Alipay branch expects
        // data to be the order string and passes it straight to startAlipay.
        if (isAli){
            if (base == null || base.data == null) {
                return;
            }
            startAlipay((String)base.data);
        }else {
            if (base == null || base.data==null) {
                return;
            }
            // Serialising base and parsing it again turns the untyped data into WeChatBean so its
            // fields can be copied into the PayReq.
            WeChatBean mWeChatBean = JsonUtils.fromJson(JsonUtils.toJson(base), WeChatBean.class);
            PayReq req = new PayReq();
            req.appId = mWeChatBean.data.appId;
            req.partnerId = mWeChatBean.data.partnerId;
            req.prepayId = mWeChatBean.data.prepayId;
            req.nonceStr = mWeChatBean.data.nonceStr;
            req.timeStamp = mWeChatBean.data.timeStamp;
            req.packageValue = mWeChatBean.data.packageValue;
            req.sign =mWeChatBean.data.sign;
            // Sends the request through the WeChat API object held by App; the payment result does
            // not come back to this method.
            App.getWXApi().sendReq(req);

        }
    }
}
