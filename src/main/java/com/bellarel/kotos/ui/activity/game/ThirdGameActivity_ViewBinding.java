/*
 * Looks up ThirdGameActivity's header views and list by id and assigns them to the activity's
 * fields, then routes back-button clicks to onViewClicked(). The lookups are required, so binding
 * must follow setting the layout; initEventAndData depends on these fields already being set.
 * unbind() nulls them and detaches the listener, and it throws if called twice.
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

public class ThirdGameActivity_ViewBinding implements Unbinder {
  private ThirdGameActivity target;

  private View viewBtnBack;

  @UiThread
  public ThirdGameActivity_ViewBinding(ThirdGameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdGameActivity_ViewBinding(final ThirdGameActivity target, View source) {
    this.target = target;

    View view;
    target.tvGameNumber = Utils.findRequiredViewAsType(source, R.id.tvGameNumber, "field 'tvGameNumber'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // btnBack is bound only for its click, so just the raw view is kept for later detaching.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument call matches the activity's onViewClicked(), which ignores which view
        // was tapped.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdGameActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGameNumber = null;
    target.tvGameName = null;
    target.ivBg = null;
    target.recyclerView = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
