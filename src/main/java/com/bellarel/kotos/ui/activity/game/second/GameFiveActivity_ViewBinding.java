/*
 * Fills twelve text views and twelve image views on GameFiveActivity, each found by id and checked
 * against its type. It then sets a debounced listener on thirteen buttons, and each listener
 * passes the clicked view on unchanged. The activity tells the buttons apart by id, so this class
 * holds no per-button logic and keeps each button only so unbind can remove its listener. The
 * constructor needs the layout already in place. unbind must run once, and afterwards every bound
 * field on the activity is null.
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

/**
 * Binds the views of GameFiveActivity and routes the back button and twelve level buttons to
 * onViewClicked; unbind clears all of it again.
 */
public class GameFiveActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null here marks the binding as already released.
   */
  private GameFiveActivity target;

  /**
   * Like the other button fields below, this is read only in unbind, to detach the listener set in
   * the constructor.
   */
  private View viewBtnBack;

  private View viewBtnFour;

  private View viewBtnTwelve;

  private View viewBtnTen;

  private View viewBtnFive;

  private View viewBtnNine;

  private View viewBtnEleven;

  private View viewBtnThree;

  private View viewBtnSix;

  private View viewBtnEight;

  private View viewBtnTwo;

  private View viewBtnSeven;

  private View viewBtnOne;

  /**
   * Both constructors are annotated for the UI thread, since they read and modify views.
   */
  @UiThread
  public GameFiveActivity_ViewBinding(GameFiveActivity target) {
    // Binds from the decor view, so every id below is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The two-argument form binds against any given root view; the activity fields are assigned
   * directly, so they must be visible to this class.
   */
  @UiThread
  public GameFiveActivity_ViewBinding(final GameFiveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not in the layout or the view has another type, naming the
    // field from the quoted text; the first failure stops binding and leaves later fields unset.
    target.tvEightStudy = Utils.findRequiredViewAsType(source, R.id.tvEightStudy, "field 'tvEightStudy'", TextView.class);
    target.tvElevenStudy = Utils.findRequiredViewAsType(source, R.id.tvElevenStudy, "field 'tvElevenStudy'", TextView.class);
    target.tvFiveStudy = Utils.findRequiredViewAsType(source, R.id.tvFiveStudy, "field 'tvFiveStudy'", TextView.class);
    target.tvFourStudy = Utils.findRequiredViewAsType(source, R.id.tvFourStudy, "field 'tvFourStudy'", TextView.class);
    target.tvNineStudy = Utils.findRequiredViewAsType(source, R.id.tvNineStudy, "field 'tvNineStudy'", TextView.class);
    target.tvOneStudy = Utils.findRequiredViewAsType(source, R.id.tvOneStudy, "field 'tvOneStudy'", TextView.class);
    target.tvSevenStudy = Utils.findRequiredViewAsType(source, R.id.tvSevenStudy, "field 'tvSevenStudy'", TextView.class);
    target.tvSixStudy = Utils.findRequiredViewAsType(source, R.id.tvSixStudy, "field 'tvSixStudy'", TextView.class);
    target.tvTenStudy = Utils.findRequiredViewAsType(source, R.id.tvTenStudy, "field 'tvTenStudy'", TextView.class);
    target.tvThreeStudy = Utils.findRequiredViewAsType(source, R.id.tvThreeStudy, "field 'tvThreeStudy'", TextView.class);
    target.tvTwelveStudy = Utils.findRequiredViewAsType(source, R.id.tvTwelveStudy, "field 'tvTwelveStudy'", TextView.class);
    target.tvTwoStudy = Utils.findRequiredViewAsType(source, R.id.tvTwoStudy, "field 'tvTwoStudy'", TextView.class);
    // The image views are bound after all twelve text views; the order here has no numbering
    // pattern.
    target.ivEightOver = Utils.findRequiredViewAsType(source, R.id.ivEightOver, "field 'ivEightOver'", ImageView.class);
    target.ivElevenOver = Utils.findRequiredViewAsType(source, R.id.ivElevenOver, "field 'ivElevenOver'", ImageView.class);
    target.ivFiveOver = Utils.findRequiredViewAsType(source, R.id.ivFiveOver, "field 'ivFiveOver'", ImageView.class);
    target.ivFourOver = Utils.findRequiredViewAsType(source, R.id.ivFourOver, "field 'ivFourOver'", ImageView.class);
    target.ivNineOver = Utils.findRequiredViewAsType(source, R.id.ivNineOver, "field 'ivNineOver'", ImageView.class);
    target.ivOneOver = Utils.findRequiredViewAsType(source, R.id.ivOneOver, "field 'ivOneOver'", ImageView.class);
    target.ivSevenOver = Utils.findRequiredViewAsType(source, R.id.ivSevenOver, "field 'ivSevenOver'", ImageView.class);
    target.ivSixOver = Utils.findRequiredViewAsType(source, R.id.ivSixOver, "field 'ivSixOver'", ImageView.class);
    target.ivTenOver = Utils.findRequiredViewAsType(source, R.id.ivTenOver, "field 'ivTenOver'", ImageView.class);
    target.ivThreeOver = Utils.findRequiredViewAsType(source, R.id.ivThreeOver, "field 'ivThreeOver'", ImageView.class);
    target.ivTwelveOver = Utils.findRequiredViewAsType(source, R.id.ivTwelveOver, "field 'ivTwelveOver'", ImageView.class);
    target.ivTwoOver = Utils.findRequiredViewAsType(source, R.id.ivTwoOver, "field 'ivTwoOver'", ImageView.class);
    // Back shares onViewClicked with the level buttons, so the handler must tell it apart by id.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    viewBtnBack = view;
    // DebouncingOnClickListener ignores a click while an earlier debounced click is still pending
    // on the main thread, so two near-simultaneous taps on different buttons run only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining twelve buttons follow the same pattern: look up, store for unbind, attach a
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.btnFour, "method 'onViewClicked'");
    viewBtnFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTwelve, "method 'onViewClicked'");
    viewBtnTwelve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTen, "method 'onViewClicked'");
    viewBtnTen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFive, "method 'onViewClicked'");
    viewBtnFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNine, "method 'onViewClicked'");
    viewBtnNine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEleven, "method 'onViewClicked'");
    viewBtnEleven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnThree, "method 'onViewClicked'");
    viewBtnThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSix, "method 'onViewClicked'");
    viewBtnSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEight, "method 'onViewClicked'");
    viewBtnEight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTwo, "method 'onViewClicked'");
    viewBtnTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSeven, "method 'onViewClicked'");
    viewBtnSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // If any earlier required lookup threw, this last listener is never set.
    view = Utils.findRequiredView(source, R.id.btnOne, "method 'onViewClicked'");
    viewBtnOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    GameFiveActivity target = this.target;
    // The first unbind nulls target, so a second call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any access to these fields in the activity after unbind gets null.
    target.tvEightStudy = null;
    target.tvElevenStudy = null;
    target.tvFiveStudy = null;
    target.tvFourStudy = null;
    target.tvNineStudy = null;
    target.tvOneStudy = null;
    target.tvSevenStudy = null;
    target.tvSixStudy = null;
    target.tvTenStudy = null;
    target.tvThreeStudy = null;
    target.tvTwelveStudy = null;
    target.tvTwoStudy = null;
    target.ivEightOver = null;
    target.ivElevenOver = null;
    target.ivFiveOver = null;
    target.ivFourOver = null;
    target.ivNineOver = null;
    target.ivOneOver = null;
    target.ivSevenOver = null;
    target.ivSixOver = null;
    target.ivTenOver = null;
    target.ivThreeOver = null;
    target.ivTwelveOver = null;
    target.ivTwoOver = null;

    // Each listener holds the activity as its target, so removing it breaks the view-to-activity
    // reference before the button reference is dropped.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnFour.setOnClickListener(null);
    viewBtnFour = null;
    viewBtnTwelve.setOnClickListener(null);
    viewBtnTwelve = null;
    viewBtnTen.setOnClickListener(null);
    viewBtnTen = null;
    viewBtnFive.setOnClickListener(null);
    viewBtnFive = null;
    viewBtnNine.setOnClickListener(null);
    viewBtnNine = null;
    viewBtnEleven.setOnClickListener(null);
    viewBtnEleven = null;
    viewBtnThree.setOnClickListener(null);
    viewBtnThree = null;
    viewBtnSix.setOnClickListener(null);
    viewBtnSix = null;
    viewBtnEight.setOnClickListener(null);
    viewBtnEight = null;
    viewBtnTwo.setOnClickListener(null);
    viewBtnTwo = null;
    viewBtnSeven.setOnClickListener(null);
    viewBtnSeven = null;
    viewBtnOne.setOnClickListener(null);
    viewBtnOne = null;
  }
}
