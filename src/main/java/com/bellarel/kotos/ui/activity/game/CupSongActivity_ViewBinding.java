/*
 * Binds CupSongActivity's views and click handlers. The constructor looks up each required view
 * under the given root, assigns the activity's fields and wires the back button and the five cup
 * buttons to onViewClicked through debouncing listeners. The binding holds the activity and the
 * button views until unbind clears them, and unbind may run only once.
 */
package com.bellarel.kotos.ui.activity.game;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;
import com.bellarel.kotos.widget.video.EmptyControlVideo;

public class CupSongActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state is how a second unbind is
   * detected.
   */
  private CupSongActivity target;

  /**
   * The button views are kept only so unbind can detach their listeners.
   */
  private View btnBackView;

  private View btnCupOneView;

  private View btnCupTwoView;

  private View btnCupThreeView;

  private View btnCupFiveView;

  private View btnCupSixView;

  @UiThread
  public CupSongActivity_ViewBinding(CupSongActivity target) {
    // Searches under the window's decor view, so the activity's layout must already be in place or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CupSongActivity_ViewBinding(final CupSongActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the quoted text names the field
    // or method in that error.
    target.viewOne = Utils.findRequiredView(source, R.id.viewOne, "field 'viewOne'");
    // findRequiredViewAsType also casts the view, failing when it is not the given type.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tvOne, "field 'tvOne'", TextView.class);
    target.viewTwo = Utils.findRequiredView(source, R.id.viewTwo, "field 'viewTwo'");
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tvTwo, "field 'tvTwo'", TextView.class);
    target.viewThree = Utils.findRequiredView(source, R.id.viewThree, "field 'viewThree'");
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tvThree, "field 'tvThree'", TextView.class);
    target.viewFive = Utils.findRequiredView(source, R.id.viewFive, "field 'viewFive'");
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tvFive, "field 'tvFive'", TextView.class);
    target.viewSix = Utils.findRequiredView(source, R.id.viewSix, "field 'viewSix'");
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tvSix, "field 'tvSix'", TextView.class);
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", EmptyControlVideo.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    // A debouncing listener ignores a click that arrives before the previous one has been handled,
    // so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All five cup buttons share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btnCupOne, "method 'onViewClicked'");
    btnCupOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCupTwo, "method 'onViewClicked'");
    btnCupTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCupThree, "method 'onViewClicked'");
    btnCupThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCupFive, "method 'onViewClicked'");
    btnCupFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCupSix, "method 'onViewClicked'");
    btnCupSixView = view;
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
    CupSongActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null.
    target.viewOne = null;
    target.tvOne = null;
    target.viewTwo = null;
    target.tvTwo = null;
    target.viewThree = null;
    target.tvThree = null;
    target.viewFive = null;
    target.tvFive = null;
    target.viewSix = null;
    target.tvSix = null;
    target.detailPlayer = null;

    // Removing the listeners breaks the links from the button views back to target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCupOneView.setOnClickListener(null);
    btnCupOneView = null;
    btnCupTwoView.setOnClickListener(null);
    btnCupTwoView = null;
    btnCupThreeView.setOnClickListener(null);
    btnCupThreeView = null;
    btnCupFiveView.setOnClickListener(null);
    btnCupFiveView = null;
    btnCupSixView.setOnClickListener(null);
    btnCupSixView = null;
  }
}
