/*
 * Binds CourseTeacherActivity to its layout with ButterKnife: the constructor looks up five
 * required views and stores them in the activity's fields, then attaches debounced click listeners
 * to the previous and next buttons and the avatar. unbind reverses this and may run only once per
 * binding. The three clicked views are kept in the view7f090099, view7f090092 and view7f090125
 * fields so that unbind can detach their listeners.
 */
package com.bellarel.kotos.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.bellarel.kotos.R;

public class CourseTeacherActivity_ViewBinding implements Unbinder {
  /**
   * This field is null after unbind, and unbind checks it to catch a second call.
   */
  private CourseTeacherActivity target;

  private View view7f090099;

  private View view7f090092;

  private View view7f090125;

  @UiThread
  public CourseTeacherActivity_ViewBinding(CourseTeacherActivity target) {
    // Views are searched for in the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseTeacherActivity_ViewBinding(final CourseTeacherActivity target, View source) {
    this.target = target;

    View view;
    // Any id that is missing or has the wrong view type makes the findRequired lookups throw, so
    // the layout must contain all five views and the three click targets.
    target.tvVice = Utils.findRequiredViewAsType(source, R.id.tv_vice, "field 'tvVice'", TextView.class);
    target.tvMain = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tvMain'", TextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPre, "method 'onViewClicked'");
    view7f090099 = view;
    // The debounced listener filters out rapid repeat taps, and both arrow buttons go to the same
    // onViewClicked(View), which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // profile_image is bound twice, once to the profileImage field and once as a click target.
    view = Utils.findRequiredView(source, R.id.profile_image, "method 'onViewClicked'");
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The avatar click calls the no-argument onViewClicked overload, unlike the two arrow
        // buttons.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTeacherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind call throws instead of
    // calling setOnClickListener on fields that are already null.
    this.target = null;

    target.tvVice = null;
    target.tvMain = null;
    target.profileImage = null;
    target.mCalendarView = null;
    target.tvDate = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f090099.setOnClickListener(null);
    view7f090099 = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
  }
}
