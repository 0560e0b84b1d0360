/*
 * Connects PayDetailActivity's annotated fields and click handler to views under a root view. The
 * constructor looks up each required view by id, casts it and stores it in the target's field. It
 * also routes clicks on btnPay, btnBack and btnPlace to onViewClicked through debounced listeners.
 * unbind undoes all of this.
 */
package com.bellarel.kotos.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.bellarel.kotos.R;

public class PayDetailActivity_ViewBinding implements Unbinder {
  private PayDetailActivity target;

  /**
   * These three fields keep the clickable views so unbind can detach their listeners.
   */
  private View view2131296406;

  private View view2131296350;

  private View view2131296407;

  @UiThread
  public PayDetailActivity_ViewBinding(PayDetailActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDetailActivity_ViewBinding(final PayDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tvCourse, "field 'tvCourse'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvLess = Utils.findRequiredViewAsType(source, R.id.tvLess, "field 'tvLess'", TextView.class);
    target.llAlpha = Utils.findRequiredViewAsType(source, R.id.llAlpha, "field 'llAlpha'", LinearLayout.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tvBrief, "field 'tvBrief'", TextView.class);
    target.etStudentName = Utils.findRequiredViewAsType(source, R.id.etStudentName, "field 'etStudentName'", MaterialEditText.class);
    target.etParentsName = Utils.findRequiredViewAsType(source, R.id.etParentsName, "field 'etParentsName'", MaterialEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", MaterialEditText.class);
    // btnPay is both a field and a click target, so it is found once, cast separately, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", TextView.class);
    view2131296406 = view;
    // DebouncingOnClickListener ignores further clicks for a short moment after one is delivered,
    // so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tvPlace, "field 'tvPlace'", TextView.class);
    // btnBack has no field; only its view reference and listener are kept.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPlace, "method 'onViewClicked'");
    view2131296407 = view;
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
    PayDetailActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference so the activity no longer holds views after unbinding.
    target.ivBg = null;
    target.tvCourse = null;
    target.tvName = null;
    target.tvLess = null;
    target.llAlpha = null;
    target.tvBrief = null;
    target.etStudentName = null;
    target.etParentsName = null;
    target.etPhone = null;
    target.btnPay = null;
    target.tvPlace = null;

    // Removing the listeners drops the anonymous classes that refer back to target.
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
  }
}
