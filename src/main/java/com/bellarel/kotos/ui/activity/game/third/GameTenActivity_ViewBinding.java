/*
 * ButterKnife binding for GameTenActivity. The constructor finds the six progress views under the
 * root view and stores them in the activity's fields. It also attaches a debounced click listener
 * to the back button and the three stage buttons, each forwarding to onViewClicked. unbind undoes
 * all of this and may run only once.
 */
package com.bellarel.kotos.ui.activity.game.third;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;

public class GameTenActivity_ViewBinding implements Unbinder {
  private GameTenActivity target;

  /**
   * The button views are kept only so unbind can remove their listeners; the activity has no
   * fields for them.
   */
  private View btnBackView;

  private View btnOneView;

  private View btnTwoView;

  private View btnThreeView;

  @UiThread
  public GameTenActivity_ViewBinding(GameTenActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameTenActivity_ViewBinding(final GameTenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, instead of leaving the field null.
    target.tvOneStudy = Utils.findRequiredViewAsType(source, R.id.tvOneStudy, "field 'tvOneStudy'", TextView.class);
    target.ivOneOver = Utils.findRequiredViewAsType(source, R.id.ivOneOver, "field 'ivOneOver'", ImageView.class);
    target.tvTwoStudy = Utils.findRequiredViewAsType(source, R.id.tvTwoStudy, "field 'tvTwoStudy'", TextView.class);
    target.ivTwoOver = Utils.findRequiredViewAsType(source, R.id.ivTwoOver, "field 'ivTwoOver'", ImageView.class);
    target.tvThreeStudy = Utils.findRequiredViewAsType(source, R.id.tvThreeStudy, "field 'tvThreeStudy'", TextView.class);
    target.ivThreeOver = Utils.findRequiredViewAsType(source, R.id.ivThreeOver, "field 'ivThreeOver'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    // The debounced listener keeps a quick double tap from being handled as two clicks, so one
    // press starts GamePlayerActivity once.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag: it is cleared first, so a second unbind throws instead of
    // touching views that were already released.
    GameTenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOneStudy = null;
    target.ivOneOver = null;
    target.tvTwoStudy = null;
    target.ivTwoOver = null;
    target.tvThreeStudy = null;
    target.ivThreeOver = null;

    // Each listener is detached before its reference is dropped, because this field is the only
    // handle the binding has to that button.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnOneView.setOnClickListener(null);
    btnOneView = null;
    btnTwoView.setOnClickListener(null);
    btnTwoView = null;
    btnThreeView.setOnClickListener(null);
    btnThreeView = null;
  }
}
