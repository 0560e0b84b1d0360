/*
 * Wires ShoppingDetailActivity's views by id. The two display views are looked up, cast and stored
 * in the activity's fields. Both buttons get a debouncing listener that forwards the clicked view
 * to the activity's single handler, which tells them apart by id. unbind reverses every step and
 * may run only once.
 */
package com.bellarel.kotos.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;

/**
 * ButterKnife binding for ShoppingDetailActivity: the title and introduction views, and back and buy
 * clicks sent to one onViewClicked(View).
 */
public class ShoppingDetailActivity_ViewBinding implements Unbinder {
  private ShoppingDetailActivity target;

  /**
   * Kept only so unbind can detach the listener; the button itself is not a field of the activity.
   */
  private View backView;

  private View buyView;

  @UiThread
  public ShoppingDetailActivity_ViewBinding(ShoppingDetailActivity target) {
    // Searching from the decor view covers the whole window, so any id in the activity's layout is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingDetailActivity_ViewBinding(final ShoppingDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuy, "method 'onViewClicked'");
    buyView = view;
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
    ShoppingDetailActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail here instead of touching
    // views already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;

    backView.setOnClickListener(null);
    backView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
