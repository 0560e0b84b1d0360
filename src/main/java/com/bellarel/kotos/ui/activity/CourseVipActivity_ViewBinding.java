/*
 * Connects the CourseVipActivity layout to the activity. The constructor looks up each widget by
 * resource ID and stores it in the matching activity field. It also attaches a debounced click
 * listener to seven views, and all of them forward to target.onViewClicked(View), which tells them
 * apart by the view passed in. The seven clicked views are kept in fields here because five of
 * them have no activity field, and unbind() needs a handle to detach every listener. unbind()
 * reverses the constructor and may be called once; a second call throws.
 */
package com.bellarel.kotos.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class CourseVipActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(). A null value marks the binding as
   * already released.
   */
  private CourseVipActivity target;

  /**
   * Each of these seven fields holds a view whose click listener this class installed, so unbind()
   * can set that listener back to null.
   */
  private View btnCodeView;

  private View btnUpLoadView;

  private View flHeaderView;

  private View btnPreView;

  private View btnNextView;

  private View tvChangeView;

  private View tvUpdateView;

  @UiThread
  public CourseVipActivity_ViewBinding(CourseVipActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found. The content must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseVipActivity_ViewBinding(final CourseVipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException that names the quoted field when the
    // ID is absent from the layout. It also fails when the view's class does not match, so layout
    // widget types and field types must stay in step.
    target.tvVice = Utils.findRequiredViewAsType(source, R.id.tv_vice, "field 'tvVice'", TextView.class);
    target.tvMain = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tvMain'", TextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // btnCode and btnUpLoad need both a field and a listener. The view is found once, cast into
    // the field, and then kept for unbind().
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", LinearLayout.class);
    btnCodeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpLoad, "field 'btnUpLoad' and method 'onViewClicked'");
    target.btnUpLoad = Utils.castView(view, R.id.btnUpLoad, "field 'btnUpLoad'", TextView.class);
    btnUpLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", StandardGSYVideoPlayer.class);
    target.tvTipsName = Utils.findRequiredViewAsType(source, R.id.tvTipsName, "field 'tvTipsName'", TextView.class);
    target.tipsRatingBar = Utils.findRequiredViewAsType(source, R.id.tipsRatingBar, "field 'tipsRatingBar'", ScaleRatingBar.class);
    target.ivTipsHeader = Utils.findRequiredViewAsType(source, R.id.ivTipsHeader, "field 'ivTipsHeader'", ImageView.class);
    target.tvMissName = Utils.findRequiredViewAsType(source, R.id.tvMissName, "field 'tvMissName'", TextView.class);
    target.rlComments = Utils.findRequiredViewAsType(source, R.id.rlComments, "field 'rlComments'", RelativeLayout.class);
    target.tvMissComment = Utils.findRequiredViewAsType(source, R.id.tvMissComment, "field 'tvMissComment'", TextView.class);
    target.cvTips = Utils.findRequiredViewAsType(source, R.id.cvTips, "field 'cvTips'", CardView.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", RelativeLayout.class);
    // flHeader, btnPre, btnNext, tvChange and tvUpdate are looked up only to receive clicks; the
    // activity holds no field for them, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.flHeader, "method 'onViewClicked'");
    flHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    CourseVipActivity target = this.target;
    // Guards against a second unbind(). Because target is nulled just below, a repeat call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view so they no longer point into the
    // released layout.
    target.tvVice = null;
    target.tvMain = null;
    target.profileImage = null;
    target.mCalendarView = null;
    target.tvDate = null;
    target.btnCode = null;
    target.btnUpLoad = null;
    target.detailPlayer = null;
    target.tvTipsName = null;
    target.tipsRatingBar = null;
    target.ivTipsHeader = null;
    target.tvMissName = null;
    target.rlComments = null;
    target.tvMissComment = null;
    target.cvTips = null;
    target.flProgress = null;

    // Removing each listener cuts the link from the view back to this binding and its target
    // before the kept reference is dropped.
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnUpLoadView.setOnClickListener(null);
    btnUpLoadView = null;
    flHeaderView.setOnClickListener(null);
    flHeaderView = null;
    btnPreView.setOnClickListener(null);
    btnPreView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
  }
}
