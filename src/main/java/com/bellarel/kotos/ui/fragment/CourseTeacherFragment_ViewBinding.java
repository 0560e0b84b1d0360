/*
 * Connects CourseTeacherFragment to its inflated layout. The constructor looks up five views by id
 * into the fragment's fields and attaches debounced click listeners to btnPre, btnNext and
 * flHeader. unbind clears those fields and listeners, and it may run once per binding.
 */
package com.bellarel.kotos.ui.fragment;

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

public class CourseTeacherFragment_ViewBinding implements Unbinder {
  private CourseTeacherFragment target;

  /**
   * The clickable views are kept here only so that unbind can detach their listeners later.
   */
  private View btnPreView;
  private View btnNextView;
  private View flHeaderView;

  @UiThread
  public CourseTeacherFragment_ViewBinding(final CourseTeacherFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, using the
    // quoted field name in its message.
    target.tvVice = Utils.findRequiredViewAsType(source, R.id.tv_vice, "field 'tvVice'", TextView.class);
    target.tvMain = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tvMain'", TextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPre, "method 'onViewClicked'");
    btnPreView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // scrolls one month only.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the shared handler tell btnPre from btnNext by id.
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
    view = Utils.findRequiredView(source, R.id.flHeader, "method 'onViewClicked'");
    flHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The header calls the no-argument onViewClicked overload, which picks the center screen
        // by role.
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CourseTeacherFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind detectable.
    this.target = null;

    target.tvVice = null;
    target.tvMain = null;
    target.profileImage = null;
    target.mCalendarView = null;
    target.tvDate = null;

    // Removing the listeners drops their references to the fragment along with the views.
    btnPreView.setOnClickListener(null);
    btnPreView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    flHeaderView.setOnClickListener(null);
    flHeaderView = null;
  }
}
