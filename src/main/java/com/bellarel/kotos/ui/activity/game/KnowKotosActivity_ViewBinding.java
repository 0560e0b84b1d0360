/*
 * Stores the player view on KnowKotosActivity and sends debounced back-button clicks to its
 * no-argument onViewClicked; unbind clears both and throws if called twice.
 */
package com.bellarel.kotos.ui.activity.game;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;
import com.bellarel.kotos.widget.video.EmptyControlVideo;

/**
 * Binds the player view and the back button of KnowKotosActivity.
 */
public class KnowKotosActivity_ViewBinding implements Unbinder {
  private KnowKotosActivity target;

  private View btnBackView;

  @UiThread
  public KnowKotosActivity_ViewBinding(KnowKotosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowKotosActivity_ViewBinding(final KnowKotosActivity target, View source) {
    this.target = target;

    View view;
    // Throws if detail_player is missing or is not an EmptyControlVideo.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", EmptyControlVideo.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because this handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowKotosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailPlayer = null;

    // The button is kept only so its listener can be removed here.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
