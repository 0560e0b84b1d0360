/*
 * Binds a GameSixActivity to its layout with ButterKnife. The constructor looks up sixteen views,
 * eight TextView and eight ImageView pairs, and stores them in the activity's fields. It then
 * finds nine buttons and routes each of their clicks to the activity's onViewClicked, which
 * receives the clicked View and must tell the buttons apart itself. Each button is also kept in a
 * field of this binding so that unbind can later detach its listener and drop every reference.
 * Construction needs the activity's layout already in its window, and unbind may run only once.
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

public class GameSixActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, and unbind uses that to detect a second
   * call.
   */
  private GameSixActivity target;

  /**
   * The buttons have no field in the activity, so these references exist only to let unbind remove
   * the listeners attached in the constructor.
   */
  private View viewBtnBack;

  private View viewBtnOne;

  private View viewBtnTwo;

  private View viewBtnThree;

  private View viewBtnFour;

  private View viewBtnFive;

  private View viewBtnSix;

  private View viewBtnSeven;

  private View viewBtnEight;

  @UiThread
  public GameSixActivity_ViewBinding(GameSixActivity target) {
    // Uses the window's decor view as the root, so each id below is searched across the whole
    // window; if the layout is not inflated yet, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameSixActivity_ViewBinding(final GameSixActivity target, View source) {
    this.target = target;

    // view is reused as a scratch slot for each button, because a button needs both a stored
    // reference and a listener.
    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another class, and the
    // quoted text names the field in the message; a layout change that drops or retypes any of
    // these ids therefore fails here at bind time, not later as a null or cast error.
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
    target.tvSixStudy = Utils.findRequiredViewAsType(source, R.id.tvSixStudy, "field 'tvSixStudy'", TextView.class);
    target.ivSixOver = Utils.findRequiredViewAsType(source, R.id.ivSixOver, "field 'ivSixOver'", ImageView.class);
    target.tvSevenStudy = Utils.findRequiredViewAsType(source, R.id.tvSevenStudy, "field 'tvSevenStudy'", TextView.class);
    target.ivSevenOver = Utils.findRequiredViewAsType(source, R.id.ivSevenOver, "field 'ivSevenOver'", ImageView.class);
    target.tvEightStudy = Utils.findRequiredViewAsType(source, R.id.tvEightStudy, "field 'tvEightStudy'", TextView.class);
    target.ivEightOver = Utils.findRequiredViewAsType(source, R.id.ivEightOver, "field 'ivEightOver'", ImageView.class);
    // Buttons are found without a cast, because only the View is needed to attach the listener and
    // later detach it.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    viewBtnBack = view;
    // DebouncingOnClickListener ignores a click that arrives before its shared enabled flag has
    // been reset on the main thread, so a quick double tap runs onViewClicked once; doClick passes
    // on the original View so the activity can identify the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Buttons one to eight repeat the back button's find, store and listen steps; because every
    // button shares one handler, a new id added here also needs handling in onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnOne, "method 'onViewClicked'");
    viewBtnOne = view;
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
    view = Utils.findRequiredView(source, R.id.btnThree, "method 'onViewClicked'");
    viewBtnThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFour, "method 'onViewClicked'");
    viewBtnFour = view;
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
    view = Utils.findRequiredView(source, R.id.btnSix, "method 'onViewClicked'");
    viewBtnSix = view;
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
    view = Utils.findRequiredView(source, R.id.btnEight, "method 'onViewClicked'");
    viewBtnEight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameSixActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeat call reaches the
    // IllegalStateException instead of dereferencing the button fields that are set to null
    // further down.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even while the activity
    // object lives on; any code that touches them after this point must expect null.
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
    target.tvSixStudy = null;
    target.ivSixOver = null;
    target.tvSevenStudy = null;
    target.ivSevenOver = null;
    target.tvEightStudy = null;
    target.ivEightOver = null;

    // Each listener has to be removed because the anonymous listeners capture target, so a button
    // that outlived the binding would otherwise still hold the activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnOne.setOnClickListener(null);
    viewBtnOne = null;
    viewBtnTwo.setOnClickListener(null);
    viewBtnTwo = null;
    viewBtnThree.setOnClickListener(null);
    viewBtnThree = null;
    viewBtnFour.setOnClickListener(null);
    viewBtnFour = null;
    viewBtnFive.setOnClickListener(null);
    viewBtnFive = null;
    viewBtnSix.setOnClickListener(null);
    viewBtnSix = null;
    viewBtnSeven.setOnClickListener(null);
    viewBtnSeven = null;
    viewBtnEight.setOnClickListener(null);
    viewBtnEight = null;
  }
}
