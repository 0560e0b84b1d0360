/*
 * Binds FirstGameActivity's header views and list to its fields and wires the back button to
 * onViewClicked through a debouncing listener; unbind nulls those fields, detaches the listener
 * and can run only once.
 */
package com.bellarel.kotos.ui.activity.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;

public class FirstGameActivity_ViewBinding implements Unbinder {
  private FirstGameActivity target;

  private View btnBackView;

  @UiThread
  public FirstGameActivity_ViewBinding(FirstGameActivity target) {
    // Looks views up under the window decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstGameActivity_ViewBinding(final FirstGameActivity target, View source) {
    this.target = target;

    View view;
    target.tvGameNumber = Utils.findRequiredViewAsType(source, R.id.tvGameNumber, "field 'tvGameNumber'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstGameActivity target = this.target;
    // target doubles as the bound flag, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGameNumber = null;
    target.tvGameName = null;
    target.ivBg = null;
    target.recyclerView = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
