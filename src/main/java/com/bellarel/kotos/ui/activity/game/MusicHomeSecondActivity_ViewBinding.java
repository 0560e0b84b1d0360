/*
 * Binds the views of MusicHomeSecondActivity's layout to the activity's fields and routes taps to
 * its onViewClicked method. The constructor looks up every required view under source and stores
 * it into the activity. For the seven ivX images and btnBack it also keeps the view privately and
 * attaches a click listener. unbind reverses this: it nulls the activity's fields, detaches each
 * listener and drops the kept views, and it may run only once per binding.
 */
package com.bellarel.kotos.ui.activity.game;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;

public class MusicHomeSecondActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  private MusicHomeSecondActivity target;

  /**
   * Clicked views are kept here, apart from the activity's typed fields, so unbind can still reach
   * them to remove listeners after those fields are nulled; btnBack has no activity field, so
   * btnBackView is its only reference.
   */
  private View ivCView;

  private View ivDView;

  private View ivEView;

  private View ivFView;

  private View ivGView;

  private View ivAView;

  private View ivBView;

  private View btnBackView;

  /**
   * Activity form: searches the whole window starting from its decor view, so the content view
   * must already be set or every required lookup below fails.
   */
  @UiThread
  public MusicHomeSecondActivity_ViewBinding(MusicHomeSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicHomeSecondActivity_ViewBinding(final MusicHomeSecondActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view, which is both cast into the activity field and
    // given a listener.
    View view;
    // findRequiredView throws IllegalStateException naming the quoted description when the id is
    // absent from source, so a layout missing any of these ids fails here rather than with a later
    // null dereference.
    target.viewOne = Utils.findRequiredView(source, R.id.viewOne, "field 'viewOne'");
    target.viewTwo = Utils.findRequiredView(source, R.id.viewTwo, "field 'viewTwo'");
    target.viewThree = Utils.findRequiredView(source, R.id.viewThree, "field 'viewThree'");
    target.viewFour = Utils.findRequiredView(source, R.id.viewFour, "field 'viewFour'");
    target.viewFive = Utils.findRequiredView(source, R.id.viewFive, "field 'viewFive'");
    target.viewSix = Utils.findRequiredView(source, R.id.viewSix, "field 'viewSix'");
    // The AsType variant also checks that the found view is an ImageView and fails with the same
    // description on a mismatch.
    target.ivB1 = Utils.findRequiredViewAsType(source, R.id.ivB1, "field 'ivB1'", ImageView.class);
    target.ivB2 = Utils.findRequiredViewAsType(source, R.id.ivB2, "field 'ivB2'", ImageView.class);
    target.ivA1 = Utils.findRequiredViewAsType(source, R.id.ivA1, "field 'ivA1'", ImageView.class);
    target.ivA2 = Utils.findRequiredViewAsType(source, R.id.ivA2, "field 'ivA2'", ImageView.class);
    target.ivG1 = Utils.findRequiredViewAsType(source, R.id.ivG1, "field 'ivG1'", ImageView.class);
    target.ivG2 = Utils.findRequiredViewAsType(source, R.id.ivG2, "field 'ivG2'", ImageView.class);
    target.ivF1 = Utils.findRequiredViewAsType(source, R.id.ivF1, "field 'ivF1'", ImageView.class);
    target.ivF2 = Utils.findRequiredViewAsType(source, R.id.ivF2, "field 'ivF2'", ImageView.class);
    target.ivE1 = Utils.findRequiredViewAsType(source, R.id.ivE1, "field 'ivE1'", ImageView.class);
    target.ivE2 = Utils.findRequiredViewAsType(source, R.id.ivE2, "field 'ivE2'", ImageView.class);
    target.ivD1 = Utils.findRequiredViewAsType(source, R.id.ivD1, "field 'ivD1'", ImageView.class);
    target.ivD2 = Utils.findRequiredViewAsType(source, R.id.ivD2, "field 'ivD2'", ImageView.class);
    target.ivC1 = Utils.findRequiredViewAsType(source, R.id.ivC1, "field 'ivC1'", ImageView.class);
    target.ivC2 = Utils.findRequiredViewAsType(source, R.id.ivC2, "field 'ivC2'", ImageView.class);
    // One lookup serves two uses: the cast fills the activity field, and the same View object then
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.ivC, "field 'ivC' and method 'onViewClicked'");
    target.ivC = Utils.castView(view, R.id.ivC, "field 'ivC'", ImageView.class);
    ivCView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the re-enable step
    // posted by the previous click has run, and that flag is shared by all such listeners;
    // onViewClicked tells the views apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivD, "field 'ivD' and method 'onViewClicked'");
    target.ivD = Utils.castView(view, R.id.ivD, "field 'ivD'", ImageView.class);
    ivDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivE, "field 'ivE' and method 'onViewClicked'");
    target.ivE = Utils.castView(view, R.id.ivE, "field 'ivE'", ImageView.class);
    ivEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivF, "field 'ivF' and method 'onViewClicked'");
    target.ivF = Utils.castView(view, R.id.ivF, "field 'ivF'", ImageView.class);
    ivFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivG, "field 'ivG' and method 'onViewClicked'");
    target.ivG = Utils.castView(view, R.id.ivG, "field 'ivG'", ImageView.class);
    ivGView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivA, "field 'ivA' and method 'onViewClicked'");
    target.ivA = Utils.castView(view, R.id.ivA, "field 'ivA'", ImageView.class);
    ivAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivB, "field 'ivB' and method 'onViewClicked'");
    target.ivB = Utils.castView(view, R.id.ivB, "field 'ivB'", ImageView.class);
    ivBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnBack is looked up only for its click; the activity gets no field for it, which is why the
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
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
    MusicHomeSecondActivity target = this.target;
    // A second unbind throws here, because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity keeps no view references after
    // unbinding.
    target.viewOne = null;
    target.viewTwo = null;
    target.viewThree = null;
    target.viewFour = null;
    target.viewFive = null;
    target.viewSix = null;
    target.ivB1 = null;
    target.ivB2 = null;
    target.ivA1 = null;
    target.ivA2 = null;
    target.ivG1 = null;
    target.ivG2 = null;
    target.ivF1 = null;
    target.ivF2 = null;
    target.ivE1 = null;
    target.ivE2 = null;
    target.ivD1 = null;
    target.ivD2 = null;
    target.ivC1 = null;
    target.ivC2 = null;
    target.ivC = null;
    target.ivD = null;
    target.ivE = null;
    target.ivF = null;
    target.ivG = null;
    target.ivA = null;
    target.ivB = null;

    // Each anonymous listener captures target, so removing it breaks the view-to-activity link;
    // the kept view is then dropped.
    ivCView.setOnClickListener(null);
    ivCView = null;
    ivDView.setOnClickListener(null);
    ivDView = null;
    ivEView.setOnClickListener(null);
    ivEView = null;
    ivFView.setOnClickListener(null);
    ivFView = null;
    ivGView.setOnClickListener(null);
    ivGView = null;
    ivAView.setOnClickListener(null);
    ivAView = null;
    ivBView.setOnClickListener(null);
    ivBView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
