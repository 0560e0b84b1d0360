/*
 * Looks up the title, list and refresh views under the source view and assigns them to
 * MyArticleActivity's fields, and sends debounced back-button clicks to onViewClicked. unbind
 * clears those fields, removes the listener and throws if it is called a second time, so it must
 * run exactly once per binding.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the title, the list and its refresh layout; the back button is the only click target.
 */
public class MyArticleActivity_ViewBinding implements Unbinder {
    private MyArticleActivity target;

    private View ivBackView;

    @UiThread
    public MyArticleActivity_ViewBinding(MyArticleActivity target) {
        // Searches from the activity window's decor view when no root is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyArticleActivity_ViewBinding(final MyArticleActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the field name in its message if the id is absent or its view
        // has the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        // Kept only so unbind can remove the listener.
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on; the activity's handler takes no arguments.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyArticleActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Removing the listener drops its reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
