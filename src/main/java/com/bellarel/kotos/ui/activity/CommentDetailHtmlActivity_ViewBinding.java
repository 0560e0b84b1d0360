/*
 * Connects CommentDetailHtmlActivity's annotated fields and click handler to its views. The
 * constructor finds each required view by id under a root view, which defaults to the window's
 * decor view, and stores it in the activity's fields. It routes the back, like, comment and share
 * buttons to onViewClicked through debouncing listeners. unbind undoes this once: it nulls the
 * fields, detaches the listeners, and throws if it is called again.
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

import com.bellarel.kotos.R;
import com.bellarel.kotos.widget.love.FlutteringLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the comment list, the bottom bar and the heart overlay of CommentDetailHtmlActivity.
 */
public class CommentDetailHtmlActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind and serves as the marker that bindings were already cleared.
     */
    private CommentDetailHtmlActivity target;

    /**
     * Each button view is kept so unbind can remove its click listener later.
     */
    private View btnBackView;

    private View btnLikeView;

    private View btnCommentView;

    private View btnShareView;

    @UiThread
    public CommentDetailHtmlActivity_ViewBinding(CommentDetailHtmlActivity target) {
        // The decor view is used as the root, so any id in the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentDetailHtmlActivity_ViewBinding(final CommentDetailHtmlActivity target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming the field when the id is missing or the view has another
        // type, so a layout mismatch fails at bind time.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
        target.loveLayout = Utils.findRequiredViewAsType(source, R.id.love_layout, "field 'loveLayout'", FlutteringLayout.class);
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
        btnBackView = view;
        // A debouncing listener ignores clicks until it re-enables itself on the next main-thread
        // post, so a quick double tap calls onViewClicked only once.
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
        CommentDetailHtmlActivity target = this.target;
        // A second unbind fails here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbinding.
        target.refreshLayout = null;
        target.recyclerView = null;
        target.tvLike = null;
        target.tvComment = null;
        target.loveLayout = null;

        // Removing each listener drops the button's reference back to the activity through the
        // anonymous listener.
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
