/*
 * Connects GameTypeWipeActivity's fields and click handler to the views of its layout and detaches
 * them later. The constructor looks up each view by id under the source view, assigns the eight
 * label and icon fields, and gives each of the five buttons a debouncing listener that forwards to
 * onViewClicked. It keeps the button views so that unbind can remove those listeners. unbind may
 * run only once, and it clears every field so the activity no longer holds its views.
 */
package com.bellarel.kotos.ui.activity.game.first;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;

public class GameTypeWipeActivity_ViewBinding implements Unbinder {
  private GameTypeWipeActivity target;

  private View btnBackView;
  private View btnKnowView;
  private View btnCatView;
  private View btnHomeView;
  private View btnSummerView;

  @UiThread
  public GameTypeWipeActivity_ViewBinding(GameTypeWipeActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameTypeWipeActivity_ViewBinding(final GameTypeWipeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.tvKnowStudy = Utils.findRequiredViewAsType(source, R.id.tvKnowStudy, "field 'tvKnowStudy'", TextView.class);
    target.ivKnowOver = Utils.findRequiredViewAsType(source, R.id.ivKnowOver, "field 'ivKnowOver'", ImageView.class);
    target.tvCatStudy = Utils.findRequiredViewAsType(source, R.id.tvCatStudy, "field 'tvCatStudy'", TextView.class);
    target.ivCatOver = Utils.findRequiredViewAsType(source, R.id.ivCatOver, "field 'ivCatOver'", ImageView.class);
    target.tvHomeStudy = Utils.findRequiredViewAsType(source, R.id.tvHomeStudy, "field 'tvHomeStudy'", TextView.class);
    target.ivHomeOver = Utils.findRequiredViewAsType(source, R.id.ivHomeOver, "field 'ivHomeOver'", ImageView.class);
    target.tvSummerStudy = Utils.findRequiredViewAsType(source, R.id.tvSummerStudy, "field 'tvSummerStudy'", TextView.class);
    target.ivSummerOver = Utils.findRequiredViewAsType(source, R.id.ivSummerOver, "field 'ivSummerOver'", ImageView.class);
    // One local view is reused for each button, and the matching field keeps it so unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    // The debouncing listener ignores quick repeated taps, so a double tap cannot start the same
    // stage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnKnow, "method 'onViewClicked'");
    btnKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCat, "method 'onViewClicked'");
    btnCatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHome, "method 'onViewClicked'");
    btnHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSummer, "method 'onViewClicked'");
    btnSummerView = view;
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
    GameTypeWipeActivity target = this.target;
    // A second call throws, because the first call cleared target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKnowStudy = null;
    target.ivKnowOver = null;
    target.tvCatStudy = null;
    target.ivCatOver = null;
    target.tvHomeStudy = null;
    target.ivHomeOver = null;
    target.tvSummerStudy = null;
    target.ivSummerOver = null;

    // Removing each listener drops its reference to target, and nulling the field releases the
    // button view.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnKnowView.setOnClickListener(null);
    btnKnowView = null;
    btnCatView.setOnClickListener(null);
    btnCatView = null;
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
    btnSummerView.setOnClickListener(null);
    btnSummerView = null;
  }
}
