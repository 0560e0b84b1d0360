/*
 * Binds a CandyUmbrellaActivity to its layout with ButterKnife, filling its card, arrow and screen
 * container fields and routing taps to onViewClicked. Nine clickable views are also activity
 * fields, so each is found once, cast to ImageView for the field and given a click listener; the
 * back view only gets a listener. Views that are only shown or hidden, such as the arrows, the
 * final cards and the three RelativeLayouts, are looked up by type alone. unbind reverses all of
 * this and may run only once.
 */
package com.bellarel.kotos.ui.activity.game.third;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;

public class CandyUmbrellaActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null once unbind has run, and the null check there uses that
   * to reject a second call.
   */
  private CandyUmbrellaActivity target;

  /**
   * One reference is kept per clickable view so that unbind can detach its listener even after the
   * matching activity field has been cleared.
   */
  private View viewIvLeft;

  private View viewIvRight;

  private View viewIv11;

  private View viewIv12;

  private View viewIv21;

  private View viewIv22;

  private View viewIv31;

  private View viewIv32;

  private View viewIv33;

  private View viewIvBack;

  @UiThread
  public CandyUmbrellaActivity_ViewBinding(CandyUmbrellaActivity target) {
    // Uses the decor view as the root, so every id is searched across the whole window; the
    // activity's layout must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CandyUmbrellaActivity_ViewBinding(final CandyUmbrellaActivity target, View source) {
    this.target = target;

    View view;
    // Finding and casting are split so that one View serves both the field and the listener; the
    // quoted text names both uses in the error thrown for a missing id, and castView throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops a click that comes before its shared flag has been reset on
    // the main thread, so a rapid double tap on an arrow moves only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv11, "field 'iv11' and method 'onViewClicked'");
    target.iv11 = Utils.castView(view, R.id.iv11, "field 'iv11'", ImageView.class);
    viewIv11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Arrow views get no listener, because the activity only makes them visible once the card
    // before them is tapped.
    target.ivArrows11 = Utils.findRequiredViewAsType(source, R.id.ivArrows11, "field 'ivArrows11'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv12, "field 'iv12' and method 'onViewClicked'");
    target.iv12 = Utils.castView(view, R.id.iv12, "field 'iv12'", ImageView.class);
    viewIv12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivArrows12 = Utils.findRequiredViewAsType(source, R.id.ivArrows12, "field 'ivArrows12'", ImageView.class);
    // iv13, iv23 and iv34 end their chains and take no clicks, which matches their absence from
    // the activity's OnClick list.
    target.iv13 = Utils.findRequiredViewAsType(source, R.id.iv13, "field 'iv13'", ImageView.class);
    // Each RelativeLayout holds one screen; the activity switches between screens by toggling
    // their visibility.
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv21, "field 'iv21' and method 'onViewClicked'");
    target.iv21 = Utils.castView(view, R.id.iv21, "field 'iv21'", ImageView.class);
    viewIv21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivArrows21 = Utils.findRequiredViewAsType(source, R.id.ivArrows21, "field 'ivArrows21'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv22, "field 'iv22' and method 'onViewClicked'");
    target.iv22 = Utils.castView(view, R.id.iv22, "field 'iv22'", ImageView.class);
    viewIv22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivArrows22 = Utils.findRequiredViewAsType(source, R.id.ivArrows22, "field 'ivArrows22'", ImageView.class);
    target.iv23 = Utils.findRequiredViewAsType(source, R.id.iv23, "field 'iv23'", ImageView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv31, "field 'iv31' and method 'onViewClicked'");
    target.iv31 = Utils.castView(view, R.id.iv31, "field 'iv31'", ImageView.class);
    viewIv31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivArrows31 = Utils.findRequiredViewAsType(source, R.id.ivArrows31, "field 'ivArrows31'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv32, "field 'iv32' and method 'onViewClicked'");
    target.iv32 = Utils.castView(view, R.id.iv32, "field 'iv32'", ImageView.class);
    viewIv32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivArrows32 = Utils.findRequiredViewAsType(source, R.id.ivArrows32, "field 'ivArrows32'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv33, "field 'iv33' and method 'onViewClicked'");
    target.iv33 = Utils.castView(view, R.id.iv33, "field 'iv33'", ImageView.class);
    viewIv33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivArrows33 = Utils.findRequiredViewAsType(source, R.id.ivArrows33, "field 'ivArrows33'", ImageView.class);
    target.iv34 = Utils.findRequiredViewAsType(source, R.id.iv34, "field 'iv34'", ImageView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    // ivBack has no activity field, because the activity needs only its id in order to finish.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CandyUmbrellaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeat call throws before it can touch the view fields
    // that are nulled below.
    this.target = null;

    // Nulling the activity's fields lets its views be collected while the activity object may
    // still exist; clicks cannot reach these fields afterwards, because the listeners are removed
    // next.
    target.ivLeft = null;
    target.ivRight = null;
    target.iv11 = null;
    target.ivArrows11 = null;
    target.iv12 = null;
    target.ivArrows12 = null;
    target.iv13 = null;
    target.rl1 = null;
    target.iv21 = null;
    target.ivArrows21 = null;
    target.iv22 = null;
    target.ivArrows22 = null;
    target.iv23 = null;
    target.rl2 = null;
    target.iv31 = null;
    target.ivArrows31 = null;
    target.iv32 = null;
    target.ivArrows32 = null;
    target.iv33 = null;
    target.ivArrows33 = null;
    target.iv34 = null;
    target.rl3 = null;

    // The anonymous listeners capture target, so each one is removed to keep a surviving view from
    // holding the activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIv11.setOnClickListener(null);
    viewIv11 = null;
    viewIv12.setOnClickListener(null);
    viewIv12 = null;
    viewIv21.setOnClickListener(null);
    viewIv21 = null;
    viewIv22.setOnClickListener(null);
    viewIv22 = null;
    viewIv31.setOnClickListener(null);
    viewIv31 = null;
    viewIv32.setOnClickListener(null);
    viewIv32 = null;
    viewIv33.setOnClickListener(null);
    viewIv33 = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
