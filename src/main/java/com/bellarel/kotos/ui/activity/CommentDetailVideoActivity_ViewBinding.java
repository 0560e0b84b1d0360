/*
 * Connects CommentDetailVideoActivity's layout to its fields and click handler. The constructor
 * looks up six views by id and assigns them to the activity, then routes taps on the back, like,
 * comment and share buttons to onViewClicked. Unbind reverses both steps and can run only once.
 */
package com.bellarel.kotos.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bellarel.kotos.R;
import com.bellarel.kotos.widget.love.FlutteringLayout;

public class CommentDetailVideoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private CommentDetailVideoActivity target;

  /**
   * The four button fields are kept so that unbind can detach their listeners.
   */
  private View btnBackView;

  private View btnLikeView;

  private View btnCommentView;

  private View btnShareView;

  @UiThread
  public CommentDetailVideoActivity_ViewBinding(CommentDetailVideoActivity target) {
    // Without a given root, views are looked up from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailVideoActivity_ViewBinding(final CommentDetailVideoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in its message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.loveLayout = Utils.findRequiredViewAsType(source, R.id.love_layout, "field 'loveLayout'", FlutteringLayout.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    // The debouncing listener drops clicks that arrive before the main thread has moved past the
    // first one, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLike, "method 'onViewClicked'");
    btnLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnComment, "method 'onViewClicked'");
    btnCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'onViewClicked'");
    btnShareView = view;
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
    CommentDetailVideoActivity target = this.target;
    // A second call throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvLike = null;
    target.tvComment = null;
    target.tvShare = null;
    target.loveLayout = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call into
    // the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnLikeView.setOnClickListener(null);
    btnLikeView = null;
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
