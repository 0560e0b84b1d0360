/*
 * Binds FindNoteActivity's views and click handler in ButterKnife's form. The constructor looks up
 * each required view by id in the source view, assigns the image and video fields directly on the
 * activity, and attaches a debouncing click listener to the back button and the four note images,
 * which forwards to onViewClicked. Views with listeners are kept in fields so unbind can detach
 * them. unbind clears the activity's fields and listeners and may run once; a second call throws.
 */
package com.bellarel.kotos.ui.activity.game.third;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;
import com.bellarel.kotos.widget.video.EmptyControlVideo;

public class FindNoteActivity_ViewBinding implements Unbinder {
  private FindNoteActivity target;

  private View ivBackView;

  private View iv16View;

  private View iv4View;

  private View iv2View;

  private View iv8View;

  @UiThread
  public FindNoteActivity_ViewBinding(FindNoteActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindNoteActivity_ViewBinding(final FindNoteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field if the id is missing or the
    // view has another type, so the layout must hold all nine of these views.
    target.ivJudge16 = Utils.findRequiredViewAsType(source, R.id.ivJudge16, "field 'ivJudge16'", ImageView.class);
    target.ivTv16 = Utils.findRequiredViewAsType(source, R.id.ivTv16, "field 'ivTv16'", ImageView.class);
    target.ivJudge4 = Utils.findRequiredViewAsType(source, R.id.ivJudge4, "field 'ivJudge4'", ImageView.class);
    target.ivTv4 = Utils.findRequiredViewAsType(source, R.id.ivTv4, "field 'ivTv4'", ImageView.class);
    target.ivJudge2 = Utils.findRequiredViewAsType(source, R.id.ivJudge2, "field 'ivJudge2'", ImageView.class);
    target.ivTv2 = Utils.findRequiredViewAsType(source, R.id.ivTv2, "field 'ivTv2'", ImageView.class);
    target.ivJudge8 = Utils.findRequiredViewAsType(source, R.id.ivJudge8, "field 'ivJudge8'", ImageView.class);
    target.ivTv8 = Utils.findRequiredViewAsType(source, R.id.ivTv8, "field 'ivTv8'", ImageView.class);
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", EmptyControlVideo.class);
    // One local holds each clickable view in turn; its value is also copied to a field because
    // unbind needs it later.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // burst of fast taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv16, "method 'onViewClicked'");
    iv16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv4, "method 'onViewClicked'");
    iv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "method 'onViewClicked'");
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv8, "method 'onViewClicked'");
    iv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.ivJudge16 = null;
    target.ivTv16 = null;
    target.ivJudge4 = null;
    target.ivTv4 = null;
    target.ivJudge2 = null;
    target.ivTv2 = null;
    target.ivJudge8 = null;
    target.ivTv8 = null;
    target.detailPlayer = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    iv16View.setOnClickListener(null);
    iv16View = null;
    iv4View.setOnClickListener(null);
    iv4View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    iv8View.setOnClickListener(null);
    iv8View = null;
  }
}
