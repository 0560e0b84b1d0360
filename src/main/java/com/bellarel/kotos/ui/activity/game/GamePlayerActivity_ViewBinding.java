/*
 * Connects GamePlayerActivity's layout to its fields and click handler. The constructor looks up
 * videoPlayer, rlPlayerOver, btnClose and btnContinue in the given root view, failing if any
 * required view is missing, and routes both button clicks to onViewClicked. unbind clears those
 * fields and listeners and may succeed only once.
 */
package com.bellarel.kotos.ui.activity.game;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;
import com.bellarel.kotos.widget.video.GameControlVideo;

public class GamePlayerActivity_ViewBinding implements Unbinder {
  private GamePlayerActivity target;

  private View btnCloseView;

  private View btnContinueView;

  @UiThread
  public GamePlayerActivity_ViewBinding(GamePlayerActivity target) {
    // The one-argument form searches the activity window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GamePlayerActivity_ViewBinding(final GamePlayerActivity target, View source) {
    this.target = target;

    View view;
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", GameControlVideo.class);
    target.rlPlayerOver = Utils.findRequiredViewAsType(source, R.id.rlPlayerOver, "field 'rlPlayerOver'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onViewClicked'");
    btnCloseView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap on btnContinue leads to one
    // restart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onViewClicked'");
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GamePlayerActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.rlPlayerOver = null;

    // The listeners are detached so the button views no longer refer back to the activity.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
