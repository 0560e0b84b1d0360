/*
 * ButterKnife binding for NoteCardActivity. The constructor resolves the arrows, the four card
 * pairs and the video player from the root view into the activity's fields. It also attaches
 * debounced click listeners that forward to onViewClicked. A view that is both a field and a click
 * target is found once with findRequiredView and then cast, while ivRight1 to ivRight4 and
 * detailPlayer are only looked up. unbind clears every field and listener, and a second call
 * throws.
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

public class NoteCardActivity_ViewBinding implements Unbinder {
  private NoteCardActivity target;

  /**
   * Each of these fields keeps a clicked view so that unbind can detach its listener; ivBack has
   * one here even though the activity has no field for it.
   */
  private View ivLeftClickView;

  private View ivRightClickView;

  private View ivLeft1ClickView;

  private View ivLeft2ClickView;

  private View ivLeft3ClickView;

  private View ivLeft4ClickView;

  private View ivBackClickView;

  @UiThread
  public NoteCardActivity_ViewBinding(NoteCardActivity target) {
    // Delegates with the decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteCardActivity_ViewBinding(final NoteCardActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing ivLeft is reported for
    // both uses.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws, naming the field, if it is
    // not.
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // Debouncing keeps two quick presses from being handled as two separate clicks on the same
    // arrow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    ivRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLeft1, "field 'ivLeft1' and method 'onViewClicked'");
    target.ivLeft1 = Utils.castView(view, R.id.ivLeft1, "field 'ivLeft1'", ImageView.class);
    ivLeft1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivRight1 is only assigned and gets no listener, which matches its absence from the @OnClick
    // list.
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.ivRight1, "field 'ivRight1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivLeft2, "field 'ivLeft2' and method 'onViewClicked'");
    target.ivLeft2 = Utils.castView(view, R.id.ivLeft2, "field 'ivLeft2'", ImageView.class);
    ivLeft2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.ivRight2, "field 'ivRight2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivLeft3, "field 'ivLeft3' and method 'onViewClicked'");
    target.ivLeft3 = Utils.castView(view, R.id.ivLeft3, "field 'ivLeft3'", ImageView.class);
    ivLeft3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.ivRight3, "field 'ivRight3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivLeft4, "field 'ivLeft4' and method 'onViewClicked'");
    target.ivLeft4 = Utils.castView(view, R.id.ivLeft4, "field 'ivLeft4'", ImageView.class);
    ivLeft4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight4 = Utils.findRequiredViewAsType(source, R.id.ivRight4, "field 'ivRight4'", ImageView.class);
    // The player must be an EmptyControlVideo in the layout; any other type fails here at bind
    // time.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", EmptyControlVideo.class);
    // ivBack is looked up only to attach its listener; no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackClickView = view;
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
    // target doubles as the bound flag: it is cleared first, so a second unbind throws instead of
    // touching released views.
    NoteCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds its views, so any code that reads a
    // view field after unbind gets null.
    target.ivLeft = null;
    target.ivRight = null;
    target.ivLeft1 = null;
    target.ivRight1 = null;
    target.ivLeft2 = null;
    target.ivRight2 = null;
    target.ivLeft3 = null;
    target.ivRight3 = null;
    target.ivLeft4 = null;
    target.ivRight4 = null;
    target.detailPlayer = null;

    // Each listener is detached before its reference is dropped, because this field is the
    // binding's only handle to that view.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
    ivLeft1ClickView.setOnClickListener(null);
    ivLeft1ClickView = null;
    ivLeft2ClickView.setOnClickListener(null);
    ivLeft2ClickView = null;
    ivLeft3ClickView.setOnClickListener(null);
    ivLeft3ClickView = null;
    ivLeft4ClickView.setOnClickListener(null);
    ivLeft4ClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
