/*
 * The constructor pulls each required view out of the fragment's root view by id and assigns it to
 * the matching fragment field. It then attaches a debouncing click listener to seven views, and
 * all of them forward to onViewClicked, so the fragment tells the clicks apart by the view's id.
 * Two of the clickable views, btnUpLoad and btnCode, are both fields and click targets; the other
 * five are held only here. unbind reverses all of this once: it nulls every fragment field, then
 * removes each listener and drops the held view.
 */
package com.bellarel.kotos.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.bellarel.kotos.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binds the fragment's views onto its fields and routes seven clickable views to its single
 * onViewClicked(View) handler.
 */
public class CourseVipFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses the null as its already-cleared
   * marker.
   */
  private CourseVipFragment target;

  /**
   * These seven fields exist only so unbind can detach the listeners; clicks are never dispatched
   * through them.
   */
  private View btnPreView;

  private View btnNextView;

  private View tvChangeView;

  private View btnCodeView;

  private View flHeaderView;

  private View btnUpLoadView;

  private View tvUpdateView;

  @UiThread
  public CourseVipFragment_ViewBinding(final CourseVipFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, with the quoted description in the message. A layout change that drops or retypes a
    // view therefore fails here at bind time, not later in the fragment.
    target.ivTipsHeader = Utils.findRequiredViewAsType(source, R.id.ivTipsHeader, "field 'ivTipsHeader'", ImageView.class);
    target.tvMissName = Utils.findRequiredViewAsType(source, R.id.tvMissName, "field 'tvMissName'", TextView.class);
    target.tvMissComment = Utils.findRequiredViewAsType(source, R.id.tvMissComment, "field 'tvMissComment'", TextView.class);
    target.tipsRatingBar = Utils.findRequiredViewAsType(source, R.id.tipsRatingBar, "field 'tipsRatingBar'", ScaleRatingBar.class);
    target.tvCompress = Utils.findRequiredViewAsType(source, R.id.tvCompress, "field 'tvCompress'", TextView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", RelativeLayout.class);
    target.rlComments = Utils.findRequiredViewAsType(source, R.id.rlComments, "field 'rlComments'", RelativeLayout.class);
    target.tvTipsName = Utils.findRequiredViewAsType(source, R.id.tvTipsName, "field 'tvTipsName'", TextView.class);
    target.cvTips = Utils.findRequiredViewAsType(source, R.id.cvTips, "field 'cvTips'", CardView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The same required-type check applies to the library views: the video player, the calendar
    // and the rating bar.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", StandardGSYVideoPlayer.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    // The view is fetched once as a plain View, so the same instance can be cast into the field,
    // remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btnUpLoad, "field 'btnUpLoad' and method 'onViewClicked'");
    target.btnUpLoad = Utils.castView(view, R.id.btnUpLoad, "field 'btnUpLoad'", TextView.class);
    btnUpLoadView = view;
    // Every listener calls the same onViewClicked, so the handler must switch on the clicked
    // view's id; the debouncing base class drops clicks that follow too closely after an earlier
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", LinearLayout.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVice = Utils.findRequiredViewAsType(source, R.id.tv_vice, "field 'tvVice'", TextView.class);
    target.tvMain = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tvMain'", TextView.class);
    // The remaining five click targets have no fragment field; the reference kept in this class is
    // their only handle.
    view = Utils.findRequiredView(source, R.id.btnPre, "method 'onViewClicked'");
    btnPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChange, "method 'onViewClicked'");
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flHeader, "method 'onViewClicked'");
    flHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUpdate, "method 'onViewClicked'");
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseVipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above even if the clean-up below throws.
    this.target = null;

    // Fragment fields are cleared before the listeners, so the fragment keeps no reference into
    // the old view hierarchy.
    target.ivTipsHeader = null;
    target.tvMissName = null;
    target.tvMissComment = null;
    target.tipsRatingBar = null;
    target.tvCompress = null;
    target.pb = null;
    target.flProgress = null;
    target.rlComments = null;
    target.tvTipsName = null;
    target.cvTips = null;
    target.tvDate = null;
    target.detailPlayer = null;
    target.profileImage = null;
    target.mCalendarView = null;
    target.btnUpLoad = null;
    target.btnCode = null;
    target.tvVice = null;
    target.tvMain = null;

    // Removing each listener drops the anonymous class's captured reference to the fragment, which
    // the view would otherwise keep reachable.
    btnPreView.setOnClickListener(null);
    btnPreView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    flHeaderView.setOnClickListener(null);
    flHeaderView = null;
    btnUpLoadView.setOnClickListener(null);
    btnUpLoadView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
  }
}
