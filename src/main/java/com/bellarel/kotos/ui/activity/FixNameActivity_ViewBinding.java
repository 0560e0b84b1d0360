/*
 * Binds FixNameActivity's title and name field and wires two buttons. Back and submit both go
 * through debouncing listeners to the one onViewClicked(View), which switches on the view id.
 * unbind nulls the fields, detaches both listeners and refuses a second call.
 */
package com.bellarel.kotos.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.bellarel.kotos.R;

public class FixNameActivity_ViewBinding implements Unbinder {
  private FixNameActivity target;

  /**
   * Back button, kept so unbind can detach its listener.
   */
  private View view2131296350;

  /**
   * Submit button, kept so unbind can detach its listener.
   */
  private View view2131296381;

  @UiThread
  public FixNameActivity_ViewBinding(FixNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FixNameActivity_ViewBinding(final FixNameActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks an id, so a missing view fails at bind time
    // rather than on first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etFixName = Utils.findRequiredViewAsType(source, R.id.etFixName, "field 'etFixName'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Passing p0 through lets onViewClicked pick the branch by id; without it both buttons would
    // be indistinguishable.
    view = Utils.findRequiredView(source, R.id.btnFixName, "method 'onViewClicked'");
    view2131296381 = view;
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
    FixNameActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etFixName = null;

    // Removing the listeners stops a late click from reaching an activity whose fields are already
    // null.
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
  }
}
