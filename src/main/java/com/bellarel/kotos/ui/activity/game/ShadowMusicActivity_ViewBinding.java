/*
 * Looks up ShadowMusicActivity's views by id under a layout root, stores four of them in the
 * activity's fields, and gives three buttons click listeners that all call the activity's
 * onViewClicked(View). Every lookup is required, so the constructor must run after the activity's
 * layout is in place or it fails on the first missing id. unbind() then nulls those fields and
 * detaches the listeners, and it may be called only once per binding.
 */
package com.bellarel.kotos.ui.activity.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;
import com.bellarel.kotos.widget.video.EmptyControlVideo;

public class ShadowMusicActivity_ViewBinding implements Unbinder {
  private ShadowMusicActivity target;

  private View viewBtnContinueTwo;

  private View viewBtnBack;

  private View viewBtnContinueOne;

  @UiThread
  public ShadowMusicActivity_ViewBinding(ShadowMusicActivity target) {
    // With no root given, the search starts at the window's decor view, so any view in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShadowMusicActivity_ViewBinding(final ShadowMusicActivity target, View source) {
    this.target = target;

    View view;
    target.llLineTwo = Utils.findRequiredViewAsType(source, R.id.llLineTwo, "field 'llLineTwo'", LinearLayout.class);
    // One lookup serves as both the field and the click target, so the view is found once and cast
    // to ImageView rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.btnContinueTwo, "field 'btnContinueTwo' and method 'onViewClicked'");
    target.btnContinueTwo = Utils.castView(view, R.id.btnContinueTwo, "field 'btnContinueTwo'", ImageView.class);
    viewBtnContinueTwo = view;
    // All three listeners pass the clicked view along, so the activity must tell the buttons apart
    // by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLineThree = Utils.findRequiredViewAsType(source, R.id.llLineThree, "field 'llLineThree'", LinearLayout.class);
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", EmptyControlVideo.class);
    // btnBack has no field in the activity; it is kept only here so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContinueOne, "method 'onViewClicked'");
    viewBtnContinueOne = view;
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
    ShadowMusicActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLineTwo = null;
    target.btnContinueTwo = null;
    target.llLineThree = null;
    target.detailPlayer = null;

    // Listeners are removed as well as references, because they capture the activity and would
    // otherwise keep it reachable from the views.
    viewBtnContinueTwo.setOnClickListener(null);
    viewBtnContinueTwo = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnContinueOne.setOnClickListener(null);
    viewBtnContinueOne = null;
  }
}
