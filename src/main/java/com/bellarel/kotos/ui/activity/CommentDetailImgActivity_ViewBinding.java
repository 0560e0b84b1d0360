/*
 * Connects CommentDetailImgActivity to its layout. The constructor looks up six views by id into
 * the activity's fields and gives the back, like, comment and share buttons click listeners that
 * all forward to onViewClicked. unbind undoes this by clearing the fields and detaching the
 * listeners, and it may be called only once per binding.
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

public class CommentDetailImgActivity_ViewBinding implements Unbinder {
  private CommentDetailImgActivity target;

  /**
   * These four fields keep the buttons that were given listeners, in the order back, like, comment
   * and share, so unbind can detach them.
   */
  private View view2131296350;

  private View view2131296395;

  private View view2131296360;

  private View view2131296419;

  @UiThread
  public CommentDetailImgActivity_ViewBinding(CommentDetailImgActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailImgActivity_ViewBinding(final CommentDetailImgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.loveLayout = Utils.findRequiredViewAsType(source, R.id.love_layout, "field 'loveLayout'", FlutteringLayout.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    view2131296350 = view;
    // The debouncing listener ignores rapid repeated taps, so onViewClicked runs once for them
    // instead of once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLike, "method 'onViewClicked'");
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnComment, "method 'onViewClicked'");
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'onViewClicked'");
    view2131296419 = view;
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
    CommentDetailImgActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvLike = null;
    target.tvComment = null;
    target.tvShare = null;
    target.loveLayout = null;

    // Listeners are removed so the buttons no longer hold references back to the activity.
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
  }
}
