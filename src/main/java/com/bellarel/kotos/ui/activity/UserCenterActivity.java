/*
 * Profile screen whose header is filled from AcKeeper's cached values at creation. The counts and
 * practice days are requested from the presenter on every resume and written back through
 * messageDown and dateDown. Taps either open another screen or start one for a result;
 * onActivityResult then uploads a new avatar, rereads the stored name, or sends the chosen group
 * to beTeacher. Logging out wipes the stored account and level data and restarts the task at
 * login.
 */
package com.bellarel.kotos.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.PersonalBean;
import com.bellarel.kotos.model.bean.SlotDateBean;
import com.bellarel.kotos.ui.activity.account.LoginActivity;
import com.bellarel.kotos.ui.contract.UserCenterContract;
import com.bellarel.kotos.ui.presenter.UserCenterPresenter;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.GlideUtils;
import com.bellarel.kotos.utils.LevelUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.List;

/**
 * Profile page of a student: avatar, name, counts of moments, follows and messages, days of
 * practice, and the entries to the other pages and to logging out.
 */
public class UserCenterActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContract.View {

    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvArticleNum)
    TextView tvArticleNum;
    @BindView(R.id.tvFollowNum)
    TextView tvFollowNum;
    @BindView(R.id.tvMessageNum)
    TextView tvMessageNum;
    @BindView(R.id.tvCardNum)
    TextView tvCardNum;
    /**
     * llCode and llTeacher are package-visible so a subclass can switch which entries show; this
     * class never changes their visibility.
     */
    @BindView(R.id.llCode)
    LinearLayout llCode;
    @BindView(R.id.llTeacher)
    LinearLayout llTeacher;

    @Override
    protected int getLayout() {
        return R.layout.activity_user_center;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // Only the locally stored avatar and name are shown here; they are not refreshed from the
        // server on resume.
        GlideUtils.loadImage(AcKeeper.getUserHeadImg(), mContext, ivHead, R.drawable.ic_default_avater);
        tvName.setText(AcKeeper.getUserName());
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, including from the sub-pages opened below, so the
        // counts and the day total are fetched again each time.
        super.onResume();
        mPresenter.userPersonal();
        mPresenter.findDate();
    }

    @OnClick({R.id.ivBack, R.id.ivHead, R.id.tvName, R.id.llArticle, R.id.llFollow, R.id.llMessage,
            R.id.llBuyRecord, R.id.llCode, R.id.llTeacher, R.id.btnLogout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            // Request code 188 must match the check in onActivityResult, and with maxSelectNum 1
            // the result list holds at most one cropped image.
            case R.id.ivHead:
                // 选一张图片并裁剪，结果在 onActivityResult 上传
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .selectionMode(1)
                        .enableCrop(true)
                        .isCamera(false)
                        .forResult(188);
                break;
            case R.id.tvName:
                // On RESULT_OK for 10005 the label is refreshed from AcKeeper, not from the result
                // Intent.
                startActivityForResult(new Intent(mContext, FixNameActivity.class), 10005);
                break;
            case R.id.llArticle:
                startActivity(new Intent(mContext, MyArticleActivity.class));
                break;
            case R.id.llFollow:
                startActivity(new Intent(mContext, AttentionActivity.class));
                break;
            case R.id.llMessage:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.llBuyRecord:
                startActivity(new Intent(mContext, BuyRecordActivity.class));
                break;
            case R.id.llCode:
                startActivity(new Intent(mContext, CodeActivity.class));
                break;
            case R.id.llTeacher:
                // The result for 10006 must carry a "group_id" extra, which is passed to
                // beTeacher.
                startActivityForResult(new Intent(mContext, GroupListActivity.class), 10006);
                break;
            case R.id.btnLogout:
                AcKeeper.clear();
                LevelUtil.clear();
                Intent intent = new Intent(mContext, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK drops every activity in the task, so back from the
                // login screen cannot return to this profile.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                mPresenter.fixUserHead(PictureSelector.obtainMultipleResult(data));
            } else if (requestCode == 10005) {
                tvName.setText(AcKeeper.getUserName());
            } else if (requestCode == 10006) {
                mPresenter.beTeacher(data.getStringExtra("group_id"));
            }
        }
    }

    @Override
    public void fixHeadDone(String head) {
        // The new address is stored before loading, so the header shown at the next creation
        // matches it.
        AcKeeper.setUserHeadImg(head);
        GlideUtils.loadImage(head, mContext, ivHead, R.drawable.ic_default_avater);
    }

    @Override
    public void messageDown(PersonalBean bean) {
        tvArticleNum.setText(bean.articleNum);
        tvFollowNum.setText(bean.followNum);
        tvMessageNum.setText(bean.notifiNum);
    }

    /**
     * Each entry in the list counts as one day, so an empty list shows 0.
     */
    @Override
    public void dateDown(List<SlotDateBean.Data> data) {
        // 累计打卡天数
        tvCardNum.setText(String.valueOf(data.size()));
    }
}
