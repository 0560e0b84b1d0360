/*
 * Connects GameTypeFingerActivity's annotated fields and its click handler to views under a given
 * root, and unbind undoes this. The constructor looks up eight status views and five buttons and
 * routes every button's click to onViewClicked. It keeps a reference to each button so unbind can
 * detach its listener. unbind may be called only once, and afterwards the activity's view fields
 * are null.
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

public class GameTypeFingerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private GameTypeFingerActivity target;

  private View clickBack;

  private View clickKnow;

  private View clickSlide;

  private View clickWe;

  private View clickLesson;

  @UiThread
  public GameTypeFingerActivity_ViewBinding(GameTypeFingerActivity target) {
    // Using the window's decor view as the root lets the lookups find any view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameTypeFingerActivity_ViewBinding(final GameTypeFingerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing
    // from the layout or the view has another type. A layout change therefore fails here, not
    // later as a null field.
    target.tvKnowStudy = Utils.findRequiredViewAsType(source, R.id.tvKnowStudy, "field 'tvKnowStudy'", TextView.class);
    target.ivKnowOver = Utils.findRequiredViewAsType(source, R.id.ivKnowOver, "field 'ivKnowOver'", ImageView.class);
    target.tvSlideStudy = Utils.findRequiredViewAsType(source, R.id.tvSlideStudy, "field 'tvSlideStudy'", TextView.class);
    target.ivSlideOver = Utils.findRequiredViewAsType(source, R.id.ivSlideOver, "field 'ivSlideOver'", ImageView.class);
    target.tvWeStudy = Utils.findRequiredViewAsType(source, R.id.tvWeStudy, "field 'tvWeStudy'", TextView.class);
    target.ivWeOver = Utils.findRequiredViewAsType(source, R.id.ivWeOver, "field 'ivWeOver'", ImageView.class);
    target.tvLessonStudy = Utils.findRequiredViewAsType(source, R.id.tvLessonStudy, "field 'tvLessonStudy'", TextView.class);
    target.ivLessonOver = Utils.findRequiredViewAsType(source, R.id.ivLessonOver, "field 'ivLessonOver'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    clickBack = view;
    // DebouncingOnClickListener ignores clicks until a reset posted to the main thread runs, so a
    // quick double tap calls onViewClicked once and cannot open two screens. All such listeners
    // share this gate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnKnow, "method 'onViewClicked'");
    clickKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSlide, "method 'onViewClicked'");
    clickSlide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWe, "method 'onViewClicked'");
    clickWe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLesson, "method 'onViewClicked'");
    clickLesson = view;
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
    GameTypeFingerActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKnowStudy = null;
    target.ivKnowOver = null;
    target.tvSlideStudy = null;
    target.ivSlideOver = null;
    target.tvWeStudy = null;
    target.ivWeOver = null;
    target.tvLessonStudy = null;
    target.ivLessonOver = null;

    // Removing the listeners releases the anonymous listeners, each of which refers to the
    // activity through target.
    clickBack.setOnClickListener(null);
    clickBack = null;
    clickKnow.setOnClickListener(null);
    clickKnow = null;
    clickSlide.setOnClickListener(null);
    clickSlide = null;
    clickWe.setOnClickListener(null);
    clickWe = null;
    clickLesson.setOnClickListener(null);
    clickLesson = null;
  }
}
