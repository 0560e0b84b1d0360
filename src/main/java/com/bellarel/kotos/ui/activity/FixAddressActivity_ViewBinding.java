/*
 * Binds FixAddressActivity's title, its three MaterialEditText inputs and two clickable views.
 * Back and save both call the activity's single onViewClicked(View) with the clicked view, so that
 * method has to tell them apart by id. unbind nulls the four field references, removes both click
 * listeners and throws IllegalStateException if called a second time.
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

public class FixAddressActivity_ViewBinding implements Unbinder {
  private FixAddressActivity target;

  /**
   * Back button, kept so unbind can remove its listener.
   */
  private View view2131296613;

  /**
   * Save view, kept so unbind can remove its listener.
   */
  private View view2131296802;

  @UiThread
  public FixAddressActivity_ViewBinding(FixAddressActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FixAddressActivity_ViewBinding(final FixAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout under source lacks the id, so the layout must
    // contain all six views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", MaterialEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", MaterialEditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view2131296613 = view;
    // A debouncing listener drops rapid repeat clicks, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
    view2131296802 = view;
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
    FixAddressActivity target = this.target;
    // The first unbind clears target, so any second call throws here before touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;

    // Listeners are removed from the stored views, since the activity fields hold only the text
    // views.
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
  }
}
