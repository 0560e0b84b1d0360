/*
 * Shows a month calendar of one account's daily video entries and the entry for the selected day.
 * It also lets the user pick, compress and upload a video, or scan a QR code to bind the account.
 * initEventAndData sets up the calendar and asks the presenter for the month's marked days
 * (searchTimeDone) and for the selected day's entry (searchDate). Clicks on a day re-run
 * searchDate with the shared currentDate. searchDate stores the returned entry in videoInfoBean,
 * which later decides whether a compressed video is uploaded as new or sent as an edit. The player
 * and its orientation helper are paused or released as the fragment's lifecycle moves on.
 */
package com.bellarel.kotos.ui.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.bellarel.kotos.base.BaseFragment;
import com.bellarel.kotos.model.bean.BindingRequest;
import com.bellarel.kotos.model.bean.DateInfoBean;
import com.bellarel.kotos.model.bean.MessageEvent;
import com.bellarel.kotos.model.bean.SlotDateBean;
import com.bellarel.kotos.model.bean.VideoEditRequest;
import com.bellarel.kotos.ui.activity.TeacherCenterActivity;
import com.bellarel.kotos.ui.activity.UserCenterActivity;
import com.bellarel.kotos.ui.contract.CourseVipContract;
import com.bellarel.kotos.ui.presenter.CourseVipPresenter;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.FileUtils;
import com.bellarel.kotos.utils.GlideUtils;
import com.bellarel.kotos.utils.TimeUtils;
import com.bellarel.kotos.utils.ToastUtils;
import com.bellarel.kotos.utils.video.VideoCompress;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * mPresenter, filled through initInject, runs the date queries and uploads; the contract callbacks
 * below update the screen from its results.
 */
public class CourseVipFragment extends BaseFragment<CourseVipPresenter> implements CourseVipContract.View {

  @BindView(R.id.ivTipsHeader)
  ImageView ivTipsHeader;
  @BindView(R.id.tvMissName)
  TextView tvMissName;
  @BindView(R.id.tvMissComment)
  TextView tvMissComment;
  @BindView(R.id.tipsRatingBar)
  ScaleRatingBar tipsRatingBar;
  @BindView(R.id.tvCompress)
  TextView tvCompress;
  @BindView(R.id.pb)
  ProgressBar pb;
  @BindView(R.id.flProgress)
  RelativeLayout flProgress;
  @BindView(R.id.rlComments)
  RelativeLayout rlComments;
  @BindView(R.id.tvTipsName)
  TextView tvTipsName;
  @BindView(R.id.cvTips)
  CardView cvTips;
  /**
   * Selected day as year-month-day with zero-padded month and day; used by the day query, the
   * upload and edit calls, and the comparison with TimeUtils.getNowDate() that decides the upload
   * button.
   */
  private String currentDate;

  @Override
  protected void initInject() {
    // Fills mPresenter through the fragment component, so it has to run before any presenter call
    // in initEventAndData.
    getFragmentComponent().inject(this);
  }

  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.detail_player)
  StandardGSYVideoPlayer detailPlayer;
  @BindView(R.id.profile_image)
  ImageView profileImage;
  @BindView(R.id.calendarView)
  CalendarView mCalendarView;
  @BindView(R.id.btnUpLoad)
  TextView btnUpLoad;
  @BindView(R.id.btnCode)
  LinearLayout btnCode;
  @BindView(R.id.tv_vice)
  TextView tvVice;
  @BindView(R.id.tv_main)
  TextView tvMain;

  @Override
  protected void initEventAndData() {
    // Pads month and day to two digits, for example month 3 becomes "03" while day 12 stays "12",
    // giving the same shape the select listener writes.
    currentDate = mCalendarView.getCurYear()+"-"+(mCalendarView.getCurMonth()<10?"0"+mCalendarView.getCurMonth():""+mCalendarView.getCurMonth())+"-"+(mCalendarView.getCurDay()<10?"0":"")+mCalendarView.getCurDay();
    GlideUtils.loadImage(AcKeeper.getUserHeadImg(), mContext, profileImage,R.drawable.ic_default_avater);
    mCalendarView.setWeekStarWithSun();
    mCalendarView.setOnlyCurrentMode();
    tvDate.setText(getString(R.string.year_and_month, mCalendarView.getCurYear(), mCalendarView.getCurMonth()));
    mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
      @Override
      public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Only user clicks change the day; selections made in code leave currentDate and the
        // buttons untouched.
        if(isClick){
          currentDate = calendar.getYear() + "-" + (calendar.getMonth()<10?"0"+calendar.getMonth():calendar.getMonth()) + "-" + (calendar.getDay()<10?"0":"")+ calendar.getDay();
          // The buttons and the tips card stay hidden until searchDate decides what the newly
          // chosen day shows.
          btnCode.setVisibility(View.GONE);
          btnUpLoad.setVisibility(View.GONE);
          cvTips.setVisibility(View.GONE);

          mPresenter.searchDate(currentDate);
        }
      }

      @Override
      public void onCalendarOutOfRange(Calendar calendar) {

      }

    });
    mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
      @Override
      public boolean onCalendarIntercept(Calendar calendar) {
        long currentMillis = System.currentTimeMillis();//当前时间
        long currentDayMillis = calendar.getTimeInMillis();

        // Returns true to block a day whose millis value lies after the current instant, so future
        // days cannot be selected.
        return (currentDayMillis - currentMillis) > 0;
      }

      @Override
      public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

      }
    });

    // Asks for the visible month's entries, from day "01" to the string day "32", with the month
    // zero-padded in both bounds.
    mPresenter.searchTime(mCalendarView.getCurYear()+"-"+(mCalendarView.getCurMonth()<10?"0"+mCalendarView.getCurMonth():mCalendarView.getCurMonth())+"-01",mCalendarView.getCurYear()+"-"+(mCalendarView.getCurMonth()<10?"0"+mCalendarView.getCurMonth():mCalendarView.getCurMonth())+"-32");
    mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
      @Override
      public void onMonthChange(int year, int month) {
        tvDate.setText(getString(R.string.year_and_month, year, month));
        // Same range query as at start-up, run for each month the calendar scrolls to.
        mPresenter.searchTime(year+"-"+(month<10?"0"+month:month)+"-01",year+"-"+(month<10?"0"+month:month)+"-32");
      }
    });
    // Loads the entry for today, which is the day currentDate starts at.
    mPresenter.searchDate(currentDate);
    tipsRatingBar.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        // Consuming every touch keeps the rating bar display-only, while setRating can still
        // change it.
        return true;
      }
    });



  }

  @Override public void showErrorMsg(String msg) {
    super.showErrorMsg(msg);
    ToastUtils.shortShow(msg);
  }

  @OnClick({ R.id.btnPre, R.id.btnNext, R.id.tvChange, R.id.btnCode,R.id.flHeader,R.id.btnUpLoad,R.id.tvUpdate})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btnPre:
        mCalendarView.scrollToPre();
        break;
      case R.id.btnNext:
        mCalendarView.scrollToNext();
        break;
      case R.id.tvChange:
        EventBus.getDefault().post(new MessageEvent(5));
        break;
      case R.id.flHeader:
        // Role "1" opens the user center; any other role value opens the teacher center.
        startActivity(new Intent(mContext,AcKeeper.getUserRole().equals("1")?UserCenterActivity.class:TeacherCenterActivity.class));
        break;
      case R.id.btnUpLoad:
      case R.id.tvUpdate:
        // Opens the gallery for a single video of at most 5 * 60 = 300 seconds, without the
        // camera; the pick comes back in onActivityResult under request code 188.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .maxSelectNum(1)
            .selectionMode(1)
            .previewVideo(true)
            .videoMaxSecond(5 * 60)
            .enablePreviewAudio(true)
            .previewVideo(true)
            .isCamera(false)
            .forResult(188);


        break;
      case R.id.btnCode:
        Intent intent = new Intent(mContext, CaptureActivity.class);
        // The scan result comes back in onActivityResult under request code 10000.
        startActivityForResult(intent, 10000);
        break;

    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results that are not RESULT_OK are ignored for both request codes.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 188) {
        // Only the first item is used; maxSelectNum(1) keeps the list at one entry.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        flProgress.setVisibility(View.VISIBLE);
        String destPath = FileUtils.getVideoFilePath();
        // Compresses into destPath; on success the list's single entry is swapped for the
        // compressed file, so the presenter receives that file rather than the original.
        VideoCompress.compressVideoLow(selectList.get(0).getPath(), destPath, new VideoCompress.CompressListener() {
          @Override
          public void onStart() {
          }

          @Override public void onSuccess() {
            tvCompress.setText("正在上传...");
            selectList.clear();
            LocalMedia lm = new LocalMedia();
            lm.setPath(destPath);
            selectList.add(lm);


            // With no entry for the day the video is uploaded as new; an existing entry is edited,
            // passing its id, video url and subtitle.
            if(videoInfoBean==null){
              mPresenter.uploadVideo(currentDate, selectList);
            }else{
              mPresenter.videoEdit(currentDate, selectList,new VideoEditRequest(videoInfoBean.id,videoInfoBean.videourl,videoInfoBean.subtitle));
            }


          }


          @Override
          public void onFail() {
            ToastUtils.shortShow("上传失败～");
            flProgress.setVisibility(View.INVISIBLE);
          }

          @Override
          public void onProgress(float percent) {
            // The percent is cut to an integer for the message, so 42.9 shows as 42.
            tvCompress.setText("正在压缩" + (int) percent + "%");
          }
        });
      }


      if (requestCode == 10000 && data != null) {
        Bundle bundle = data.getExtras();
        if (bundle == null) {
          return;
        }
        // A successful scan passes the decoded text to bindTeacher; a failed scan shows a long
        // toast, and other result types do nothing.
        if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
          String result = bundle.getString(CodeUtils.RESULT_STRING);
          BindingRequest br = new BindingRequest(result);
          mPresenter.bindTeacher(br);
        } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
          Toast.makeText(mContext, "解析二维码失败", Toast.LENGTH_LONG).show();
        }
      }
    }
  }

  /**
   * Marks each day that has an entry. create_date is cut at 0-4, 5-7 and 8-10, so it must start
   * with a four-digit year, a two-digit month and a two-digit day. A score of exactly "5" picks
   * the color 0xFF40db25; any other or null score picks 0xFF40db24. The map key is the toString of
   * an equal scheme calendar, so two entries on the same day keep only the later one.
   */
  @Override public void searchTimeDone(SlotDateBean slotDateBean) {
    List<SlotDateBean.Data> mData = slotDateBean.data;
    Map<String, Calendar> map = new HashMap<>();
    for (int i = 0; i < mData.size(); i++) {
      map.put(
          getSchemeCalendar(Integer.parseInt(mData.get(i).create_date.substring(0, 4)), Integer.parseInt(mData.get(i).create_date.substring(5, 7)), Integer.parseInt(mData.get(i).create_date.substring(8, 10)),(mData.get(i).score!=null&&mData.get(i).score.equals("5"))?0xFF40db25:0xFF40db24, "假").toString(),
          getSchemeCalendar(Integer.parseInt(mData.get(i).create_date.substring(0, 4)), Integer.parseInt(mData.get(i).create_date.substring(5, 7)), Integer.parseInt(mData.get(i).create_date.substring(8, 10)),(mData.get(i).score!=null&&mData.get(i).score.equals("5"))?0xFF40db25:0xFF40db24, "假"));
    }
    // Replaces the calendar's markers with this month's map.
    mCalendarView.setSchemeDate(map);
  }



  /**
   * Builds a marked day: color and text become its main scheme, and three extra schemes are added
   * after it, in this order.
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

  /**
   * Hides upload, shows the tips card and re-queries the day, so searchDate refreshes the card and
   * videoInfoBean.
   */
  @Override public void uploadDone() {
    btnUpLoad.setVisibility(View.GONE);
    cvTips.setVisibility(View.VISIBLE);
    mPresenter.searchDate(currentDate);
  }

  /**
   * Replaced on every searchDate result and read later by the compression success callback in
   * onActivityResult.
   */
  private DateInfoBean videoInfoBean;
  /**
   * A null result means the selected day has no entry. The result is kept in videoInfoBean and
   * decides between upload and edit on the next compression.
   */
  @Override public void searchDate(DateInfoBean videoInfoBean) {
    this.videoInfoBean = videoInfoBean;
    if(videoInfoBean!=null){
      btnCode.setVisibility(View.GONE);
      btnUpLoad.setVisibility(View.GONE);
      cvTips.setVisibility(View.VISIBLE);


      if(videoInfoBean.score!=null){
        // The score string is parsed as a float; a null score shows zero stars.
        tipsRatingBar.setRating(Float.parseFloat(videoInfoBean.score));
      }else{
        tipsRatingBar.setRating(Float.parseFloat("0"));
      }

      // Only a null comment hides the comment row; an empty string still shows it, with blank
      // text.
      if(videoInfoBean.comment==null){
        rlComments.setVisibility(View.GONE);
      }else{
        rlComments.setVisibility(View.VISIBLE);
        tvMissComment.setText(videoInfoBean.comment==null?"":videoInfoBean.comment);
      }


      // A new thumbnail view is made for each result, loaded from imgurl and handed to the player
      // options.
      ImageView imageView = new ImageView(mActivity);
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      GlideUtils.loadImage(videoInfoBean.imgurl, mContext, imageView);
      // Without a videourl the card shows rating and comment, but the player keeps whatever it was
      // set to before.
      if(videoInfoBean.videourl!=null) {
        resolveNormalVideoUI();

        //外部辅助的旋转，帮助全屏
        if (orientationUtils != null) {
          // The previous helper's listener is released before a new helper is made, so only one
          // helper follows the player.
          orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(mActivity, detailPlayer);
        //关闭触屏旋转
        orientationUtils.setEnable(false);

        // Rotation stays off until onPrepared turns it on; locking the screen turns it off again
        // through the lock listener, and leaving fullscreen goes back to portrait.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setThumbPlay(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl(videoInfoBean.videourl)
            .setCacheWithPlay(true)
            .setVideoTitle(videoInfoBean.subtitle!=null?videoInfoBean.subtitle:"")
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
                  orientationUtils.backToProtVideo();
                }
              }

            }).setLockClickListener(new LockClickListener() {
          @Override
          public void onClick(View view, boolean lock) {
            if (orientationUtils != null) {
              orientationUtils.setEnable(!lock);
            }
          }
        }).build(detailPlayer);

        // Rotates through the helper first, then opens the fullscreen window, hiding both the
        // action bar and the status bar.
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
    }else{
      //表示这天没有

      btnCode.setVisibility(Integer.parseInt(AcKeeper.getParentId())>0?View.GONE:View.VISIBLE);
      // Nested choice: with a parent id above 0, upload shows only when the selected day equals
      // TimeUtils.getNowDate(); with 0 or less it is hidden, and the code button shows instead.
      // For example, parent id "0" shows the code button and hides upload.
      btnUpLoad.setVisibility(Integer.parseInt(AcKeeper.getParentId())>0?currentDate.equals(TimeUtils.getNowDate())?View.VISIBLE:View.GONE:View.GONE);
    }


  }



  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Pauses playback whenever the fragment is reported as not visible.
    if (!isVisibleToUser) {
      if (GSYVideoManager.instance() != null) {
        GSYVideoManager.onPause();
      }
    }
  }

  @Override public void onResume() {
    super.onResume();

    // profileImage is null before the views are bound; once bound, the avatar is reloaded on each
    // resume.
    if(profileImage!=null) {
      GlideUtils.loadImage(AcKeeper.getUserHeadImg(), mContext, profileImage);
    }

  }

  @Override public void onPause() {
    super.onPause();
    if (GSYVideoManager.instance() != null) {
      GSYVideoManager.onPause();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (GSYVideoManager.instance() != null) {
      // Releases every player and the orientation listener when the fragment is destroyed.
      GSYVideoManager.releaseAllVideos();
    }
    if (orientationUtils != null) {
      orientationUtils.releaseListener();
    }
  }

  @Override public void bindDone() {
    btnCode.setVisibility(View.GONE);
    // As for any empty day of a bound account, upload is offered only when the day is today.
    btnUpLoad.setVisibility(currentDate.equals(TimeUtils.getNowDate())?View.VISIBLE:View.GONE);

    // Marks the account as bound, so later empty days in searchDate hide the code button and apply
    // the today rule to upload.
    AcKeeper.setParentId("1");
  }

  /**
   * Any progress value shows the overlay; progress and total are not displayed here.
   */
  @Override public void loadingProgress(long progress, long total) {
    flProgress.setVisibility(View.VISIBLE);
  }

  @Override public void loadingDone() {
    flProgress.setVisibility(View.GONE);
  }

  private OrientationUtils orientationUtils;
  /**
   * Hides the player's title and back button; it is called before each new player setup in
   * searchDate.
   */
  private void resolveNormalVideoUI() {
    //隐藏标题和返回键
    detailPlayer.getTitleTextView().setVisibility(View.GONE);
    detailPlayer.getBackButton().setVisibility(View.GONE);

  }



  /**
   * 获取系统语言
   */
  private Locale getLocale() {
    Configuration config = getResources().getConfiguration();
    // API level N and above reads the first entry of the locale list; older levels read the single
    // deprecated locale field.
    return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N ? getSystemLocale(config) : getSystemLocaleLegacy(config);
  }

  @SuppressWarnings("deprecation") public static Locale getSystemLocaleLegacy(Configuration config) {
    return config.locale;
  }

  @TargetApi(Build.VERSION_CODES.N) public static Locale getSystemLocale(Configuration config) {
    return config.getLocales().get(0);
  }

  /**
   * 获取当前播放器，全屏时返回全屏播放器
   */
  private GSYVideoPlayer getCurPlay() {
    // While a fullscreen window exists, its player is returned instead of the inline one.
    if (detailPlayer.getFullWindowPlayer() != null) {
      return detailPlayer.getFullWindowPlayer();
    }
    return detailPlayer;
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_course_vip;
  }
}
