/*
 * Binds AttentionFragment's recycler view and refresh layout from the fragment's root view, and
 * clears them again on unbind.
 */
package com.bellarel.kotos.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list and its refresh layout of AttentionFragment against the fragment's root view.
 */
public class AttentionFragment_ViewBinding implements Unbinder {
    private AttentionFragment target;

    @UiThread
    public AttentionFragment_ViewBinding(final AttentionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if the id is missing or the view is of another
        // type, so a bad layout shows up when binding rather than later.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttentionFragment target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields are nulled, so a repeat call hits the check
        // above.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
