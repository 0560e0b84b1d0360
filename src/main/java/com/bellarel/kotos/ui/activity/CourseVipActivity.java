/*
 * Shows a per-day video record on a month calendar. The code marks the days that have records,
 * loads the chosen day's record through the presenter, and lets the user play that video, upload
 * or replace it, or scan a QR code to bind to a teacher. initEventAndData sets up the calendar
 * listeners and sends the first month and day queries. The presenter answers through
 * searchTimeDone, searchDate, uploadDone, bindDone and the loading callbacks. currentDate, set by
 * calendar taps, and videoInfoBean, set by the last searchDate answer, are shared with
 * onActivityResult, which chooses between uploadVideo and videoEdit.
 */
package com.bellarel.kotos.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.BindingRequest;
import com.bellarel.kotos.model.bean.DateInfoBean;
import com.bellarel.kotos.model.bean.MessageEvent;
import com.bellarel.kotos.model.bean.SlotDateBean;
import com.bellarel.kotos.model.bean.VideoEditRequest;
import com.bellarel.kotos.ui.contract.CourseVipContract;
import com.bellarel.kotos.ui.presenter.CourseVipPresenter;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.GlideUtils;
import com.bellarel.kotos.utils.TimeUtils;
import com.bellarel.kotos.utils.ToastUtils;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CourseVipActivity extends BaseActivity<CourseVipPresenter> implements CourseVipContract.View {

    @BindView(R.id.tv_vice)
    TextView tvVice;
    @BindView(R.id.tv_main)
    TextView tvMain;
    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer detailPlayer;
    @BindView(R.id.profile_image)
    ImageView profileImage;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.btnCode)
    LinearLayout btnCode;
    @BindView(R.id.btnUpLoad)
    TextView btnUpLoad;
    @BindView(R.id.flProgress)
    RelativeLayout flProgress;
    @BindView(R.id.tvMissName)
    TextView tvMissName;
    @BindView(R.id.tipsRatingBar)
    ScaleRatingBar tipsRatingBar;
    @BindView(R.id.tvTipsName)
    TextView tvTipsName;
    @BindView(R.id.ivTipsHeader)
    ImageView ivTipsHeader;
    @BindView(R.id.tvMissComment)
    TextView tvMissComment;
    @BindView(R.id.rlComments)
    RelativeLayout rlComments;
    @BindView(R.id.cvTips)
    CardView cvTips;

    /**
     * A new instance is made each time a record with a video arrives, and the old one is released
     * first; onDestroy releases the last one.
     */
    private OrientationUtils orientationUtils;
    /**
     * Kept as zero-padded year-MM-dd and compared by string equality with TimeUtils.getNowDate(),
     * so both must use the same format.
     */
    private String currentDate;
    /**
     * Null when the selected day has no record. onActivityResult then uploads a new video instead
     * of editing this one.
     */
    private DateInfoBean videoInfoBean;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        // Month and day are padded to two digits, so month 3 and day 7 give "-03-07".
        currentDate = mCalendarView.getCurYear() + "-" + (mCalendarView.getCurMonth() < 10 ? "0" : "") + mCalendarView.getCurMonth() + "-" + (mCalendarView.getCurDay() < 10 ? "0" : "") + mCalendarView.getCurDay();

        GlideUtils.loadImage(AcKeeper.getUserHeadImg(), mContext, profileImage, R.drawable.ic_default_avater);

        mCalendarView.setWeekStarWithSun();
        mCalendarView.setOnlyCurrentMode();

        //初始化头部日期数据
        tvDate.setText(getString(R.string.year_and_month, mCalendarView.getCurYear(), mCalendarView.getCurMonth()));

        //监听日期选择
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only user taps send a new query. The scan button, upload button and tips card
                // are hidden until searchDate answers, so the previous day's controls don't stay
                // on screen.
                if (isClick) {

                    currentDate = calendar.getYear() + "-" + (calendar.getMonth() < 10 ? "0" + calendar.getMonth() : String.valueOf(calendar.getMonth())) + "-" + (calendar.getDay() < 10 ? "0" : "") + calendar.getDay();

                    btnCode.setVisibility(View.GONE);
                    btnUpLoad.setVisibility(View.GONE);
                    cvTips.setVisibility(View.GONE);
                    mPresenter.searchDate(currentDate);
                }
            }
        });

        mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // True only for days whose time lies after the current moment. Future days are
                // intercepted, so they can't be selected and are never queried.
                return calendar.getTimeInMillis() - System.currentTimeMillis() > 0;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

            }
        });

        // Asks for the marked days of the current month, with bounds built as year-MM-01 and
        // year-MM-32. onMonthChange repeats the same query for every month the user scrolls to,
        // and the answer arrives in searchTimeDone.
        mPresenter.searchTime(mCalendarView.getCurYear() + "-" + (mCalendarView.getCurMonth() < 10 ? "0" + mCalendarView.getCurMonth() : String.valueOf(mCalendarView.getCurMonth())) + "-01",
                mCalendarView.getCurYear() + "-" + (mCalendarView.getCurMonth() < 10 ? "0" + mCalendarView.getCurMonth() : String.valueOf(mCalendarView.getCurMonth())) + "-32");

        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tvDate.setText(getString(R.string.year_and_month, year, month));
                mPresenter.searchTime(year + "-" + (month < 10 ? "0" + month : String.valueOf(month)) + "-01",
                        year + "-" + (month < 10 ? "0" + month : String.valueOf(month)) + "-32");
            }
        });

        // Loads today's record on start, because the select listener above reacts only to clicks.
        mPresenter.searchDate(currentDate);

        tipsRatingBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so the rating bar only displays the score
                // set in searchDate and the user can't change it.
                return true;
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        ToastUtils.shortShow(msg);
    }

    /**
     * One handler serves seven ids and switches on the clicked view's id.
     */
    @OnClick({R.id.btnPre, R.id.btnNext, R.id.btnCode, R.id.tvUpdate, R.id.btnUpLoad, R.id.flHeader, R.id.tvChange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPre:
                mCalendarView.scrollToPre();
                break;
            case R.id.btnNext:
                mCalendarView.scrollToNext();
                break;
            case R.id.btnCode:
                // Request code 10000 is matched in onActivityResult, which reads the scan result.
                startActivityForResult(new Intent(mContext, CaptureActivity.class), 10000);
                break;
            case R.id.btnUpLoad:
                // Opens the gallery to pick a single video of at most 300 seconds, without the
                // camera option. Request code 188 routes the pick to onActivityResult. tvUpdate
                // opens an identical picker.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .selectionMode(1)
                        .previewVideo(true)
                        .videoMaxSecond(300)
                        .enablePreviewAudio(true)
                        .previewVideo(true)
                        .isCamera(false)
                        .forResult(188);
                break;
            case R.id.tvUpdate:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .selectionMode(1)
                        .previewVideo(true)
                        .videoMaxSecond(300)
                        .enablePreviewAudio(true)
                        .previewVideo(true)
                        .isCamera(false)
                        .forResult(188);
                break;
            case R.id.flHeader:
                // Role "1" opens the user center, and any other role opens the teacher center.
                startActivity(new Intent(mContext, AcKeeper.getUserRole().equals("1") ? UserCenterActivity.class : TeacherCenterActivity.class));
                break;
            case R.id.tvChange:
                // Posts MessageEvent(5) on the default EventBus; this class takes no further part
                // in what happens next.
                EventBus.getDefault().post(new MessageEvent(5));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10000) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    // A successful scan sends the decoded text as a BindingRequest, and bindDone
                    // is the reply. A failed scan shows a toast, and any other result type does
                    // nothing.
                    if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                        String result = bundle.getString(CodeUtils.RESULT_STRING);
                        mPresenter.bindTeacher(new BindingRequest(result));
                    } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                        Toast.makeText(mContext, "解析二维码失败", Toast.LENGTH_LONG).show();
                    }
                }
            } else if (requestCode == 188) {
                // Whether to upload or edit depends on videoInfoBean, which is set by the last
                // searchDate result.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // The progress overlay appears at once, before the presenter reports progress, and
                // loadingDone hides it.
                flProgress.setVisibility(View.VISIBLE);
                if (videoInfoBean == null) {
                    mPresenter.uploadVideo(currentDate, selectList);
                } else {
                    mPresenter.videoEdit(currentDate, selectList, new VideoEditRequest(videoInfoBean.id, videoInfoBean.videourl, videoInfoBean.subtitle));
                }
            }
        }

    }

    @Override
    public void searchTimeDone(SlotDateBean slotDateBean) {

        // Each create_date must start with yyyy-MM-dd, because the year, month and day are cut
        // from positions 0–4, 5–7 and 8–10; other formats throw NumberFormatException. A score of
        // exactly "5" picks one scheme colour, and any other score, including null, picks the
        // other. The key is the toString of an equal Calendar, so two records on the same date
        // leave one mark.
        List<SlotDateBean.Data> data = slotDateBean.data;
        Map<String, Calendar> map = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {
            map.put(getSchemeCalendar(Integer.parseInt(data.get(i).create_date.substring(0, 4)), Integer.parseInt(data.get(i).create_date.substring(5, 7)),
                    Integer.parseInt(data.get(i).create_date.substring(8, 10)), data.get(i).score != null && data.get(i).score.equals("5") ? 0xFF40db25 : 0xFF40db24, "假").toString()
                    , getSchemeCalendar(Integer.parseInt(data.get(i).create_date.substring(0, 4)), Integer.parseInt(data.get(i).create_date.substring(5, 7)),
                            Integer.parseInt(data.get(i).create_date.substring(8, 10)), data.get(i).score != null && data.get(i).score.equals("5") ? 0xFF40db25 : 0xFF40db24, "假"));
        }
        // Sets the whole map of marks at once, so the marks follow the latest answer.
        mCalendarView.setSchemeDate(map);
    }

    /**
     * Builds a marked calendar day with the given colour and text as its main scheme, and adds
     * three further scheme entries.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

    @Override
    public void uploadDone() {
        // Re-querying the day stores the new record in videoInfoBean, so a later pick for the same
        // day edits it instead of uploading again.
        btnUpLoad.setVisibility(View.GONE);
        cvTips.setVisibility(View.VISIBLE);
        mPresenter.searchDate(currentDate);
    }

    @Override
    public void searchDate(DateInfoBean dateInfoBean) {
        // Stored even when null, since null is what switches onActivityResult to a fresh upload.
        videoInfoBean = dateInfoBean;
        if (dateInfoBean != null) {
            btnCode.setVisibility(View.GONE);
            btnUpLoad.setVisibility(View.GONE);
            cvTips.setVisibility(View.VISIBLE);
            if (dateInfoBean.score != null) {
                // The score is parsed as a float, and null counts as 0. A non-numeric score would
                // throw.
                tipsRatingBar.setRating(Float.parseFloat(dateInfoBean.score));
            } else {
                tipsRatingBar.setRating(Float.parseFloat("0"));
            }
            // The comment row is shown only when the record has a comment.
            if (dateInfoBean.comment == null) {
                rlComments.setVisibility(View.GONE);
            } else {
                rlComments.setVisibility(View.VISIBLE);
                tvMissComment.setText(dateInfoBean.comment == null ? "" : dateInfoBean.comment);
            }

            // A new thumbnail view is built for each answer and handed to the player builder
            // below.
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.loadImage(dateInfoBean.imgurl, mContext, imageView);

            // The player is set up only when the record has a video url.
            if (dateInfoBean.videourl != null) {
                resolveNormalVideoUI();
                //外部辅助的旋转，帮助全屏
                if (orientationUtils != null) {
                    // Releasing the old instance before replacing it stops a listener from an
                    // earlier record from staying active.
                    orientationUtils.releaseListener();
                }
                orientationUtils = new OrientationUtils(mContext, detailPlayer);
                //初始化不打开外部的旋转
                orientationUtils.setEnable(false);
                GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
                gsyVideoOption.setThumbImageView(imageView)
                        .setIsTouchWiget(true)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setAutoFullWithSize(true)
                        .setThumbPlay(false)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(true)
                        .setUrl(dateInfoBean.videourl)
                        .setCacheWithPlay(true)
                        .setVideoTitle(dateInfoBean.subtitle != null ? dateInfoBean.subtitle : "")
                        .setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                //开始播放了才能旋转和全屏
                                orientationUtils.setEnable(true);
                            }

                            @Override
                            public void onEnterFullscreen(String url, Object... objects) {
                                super.onEnterFullscreen(url, objects);

                            }

                            @Override
                            public void onAutoComplete(String url, Object... objects) {
                                super.onAutoComplete(url, objects);

                            }

                            @Override
                            public void onClickStartError(String url, Object... objects) {
                                super.onClickStartError(url, objects);

                            }

                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);
                                if (orientationUtils != null) {
                                    // Leaving fullscreen returns the screen to portrait.
                                    orientationUtils.backToProtVideo();
                                }
                            }
                        }).setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            // While the player is locked, rotation is off, and unlocking turns it
                            // back on.
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(detailPlayer);

                detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //直接横屏
                        orientationUtils.resolveByClick();

                        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                        detailPlayer.startWindowFullscreen(mContext, true, true);
                    }
                });

            }
        } else {
            // No record for the day. A parent id above 0 counts as bound, which bindDone sets, so
            // the scan button is hidden and upload is offered only when the selected day is today.
            // Otherwise only the scan button shows. A non-numeric parent id would throw here.
            if (Integer.parseInt(AcKeeper.getParentId()) > 0) {
                btnCode.setVisibility(View.GONE);
                btnUpLoad.setVisibility(currentDate.equals(TimeUtils.getNowDate()) ? View.VISIBLE : View.GONE);
            } else {
                btnCode.setVisibility(View.VISIBLE);
                btnUpLoad.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The avatar is reloaded on every resume so that a change made on another screen shows up;
        // the null check guards the case where the view isn't bound.
        if (profileImage != null) {
            GlideUtils.loadImage(AcKeeper.getUserHeadImg(), mContext, profileImage);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_course_vip;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses whenever the activity leaves the foreground.
        if (GSYVideoManager.instance() != null) {
            GSYVideoManager.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All players and the orientation listener are released so that no video keeps playing
        // after the screen is gone.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void bindDone() {
        btnCode.setVisibility(View.GONE);
        btnUpLoad.setVisibility(currentDate.equals(TimeUtils.getNowDate()) ? View.VISIBLE : View.GONE);
        // Storing "1" makes later empty days take the bound branch of searchDate.
        AcKeeper.setParentId("1");
    }

    @Override
    public void loadingProgress(long current, long total) {
        // The current and total values aren't shown; each progress report just keeps the overlay
        // visible.
        flProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadingDone() {
        flProgress.setVisibility(View.GONE);
    }

    private void resolveNormalVideoUI() {
        //隐藏标题和返回按钮
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
    }

    private GSYVideoPlayer getCurPlay() {
        // Returns the fullscreen player while one exists, otherwise the inline player.
        if (detailPlayer.getFullWindowPlayer() != null) {
            return detailPlayer.getFullWindowPlayer();
        }
        return detailPlayer;
    }
}
