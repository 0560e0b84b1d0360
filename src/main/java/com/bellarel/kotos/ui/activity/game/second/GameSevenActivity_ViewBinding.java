/*
 * Binds a GameSevenActivity's layout to its fields and click handling. The constructor looks up
 * five pairs of text and image views and writes them into the activity. It then hooks the back
 * button and five numbered buttons to the activity's onViewClicked. The button views are kept in
 * this object's own fields so that unbind can later detach their listeners. unbind may run only
 * once, and after it the activity's bound fields are null.
 */
package com.bellarel.kotos.ui.activity.game.second;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;

public class GameSevenActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private GameSevenActivity target;

  /**
   * Kept only so unbind can remove the click listener. The other five button fields follow the
   * same pattern.
   */
  private View btnBackView;
  private View btnOneView;
  private View btnTwoView;
  private View btnThreeView;
  private View btnFourView;
  private View btnFiveView;

  @UiThread
  public GameSevenActivity_ViewBinding(GameSevenActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameSevenActivity_ViewBinding(final GameSevenActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class. A layout change that drops or retypes one of these ids therefore fails here, at bind
    // time, rather than later.
    target.tvOneStudy = Utils.findRequiredViewAsType(source, R.id.tvOneStudy, "field 'tvOneStudy'", TextView.class);
    target.ivOneOver = Utils.findRequiredViewAsType(source, R.id.ivOneOver, "field 'ivOneOver'", ImageView.class);
    target.tvTwoStudy = Utils.findRequiredViewAsType(source, R.id.tvTwoStudy, "field 'tvTwoStudy'", TextView.class);
    target.ivTwoOver = Utils.findRequiredViewAsType(source, R.id.ivTwoOver, "field 'ivTwoOver'", ImageView.class);
    target.tvThreeStudy = Utils.findRequiredViewAsType(source, R.id.tvThreeStudy, "field 'tvThreeStudy'", TextView.class);
    target.ivThreeOver = Utils.findRequiredViewAsType(source, R.id.ivThreeOver, "field 'ivThreeOver'", ImageView.class);
    target.tvFourStudy = Utils.findRequiredViewAsType(source, R.id.tvFourStudy, "field 'tvFourStudy'", TextView.class);
    target.ivFourOver = Utils.findRequiredViewAsType(source, R.id.ivFourOver, "field 'ivFourOver'", ImageView.class);
    target.tvFiveStudy = Utils.findRequiredViewAsType(source, R.id.tvFiveStudy, "field 'tvFiveStudy'", TextView.class);
    target.ivFiveOver = Utils.findRequiredViewAsType(source, R.id.ivFiveOver, "field 'ivFiveOver'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself. It then
    // forwards the clicked view, so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOne, "method 'onViewClicked'");
    btnOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTwo, "method 'onViewClicked'");
    btnTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnThree, "method 'onViewClicked'");
    btnThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFour, "method 'onViewClicked'");
    btnFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFive, "method 'onViewClicked'");
    btnFiveView = view;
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
    GameSevenActivity target = this.target;
    // Guards against a double unbind. target is cleared just below, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOneStudy = null;
    target.ivOneOver = null;
    target.tvTwoStudy = null;
    target.ivTwoOver = null;
    target.tvThreeStudy = null;
    target.ivThreeOver = null;
    target.tvFourStudy = null;
    target.ivFourOver = null;
    target.tvFiveStudy = null;
    target.ivFiveOver = null;

    // Clearing the listener removes the anonymous listener's reference to the activity before the
    // view reference itself is dropped.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnOneView.setOnClickListener(null);
    btnOneView = null;
    btnTwoView.setOnClickListener(null);
    btnTwoView = null;
    btnThreeView.setOnClickListener(null);
    btnThreeView = null;
    btnFourView.setOnClickListener(null);
    btnFourView = null;
    btnFiveView.setOnClickListener(null);
    btnFiveView = null;
  }
}
