/*
 * Puts the text box and media grid into PostMomentsActivity's fields from required views under the
 * source view, and gives the back and send views debounced listeners that both call
 * onViewClicked(View) with the clicked view. unbind nulls the fields, removes both listeners and
 * throws if called twice, so each binding is unbound exactly once.
 */
package com.bellarel.kotos.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;

/**
 * Binds the text box and the media grid of PostMomentsActivity, and its back and send buttons.
 */
public class PostMomentsActivity_ViewBinding implements Unbinder {
    private PostMomentsActivity target;

    private View ivBackView;

    private View tvSendView;

    @UiThread
    public PostMomentsActivity_ViewBinding(PostMomentsActivity target) {
        // With no root given, lookups start from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostMomentsActivity_ViewBinding(final PostMomentsActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the field name if the id is missing or its view has the wrong type.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        // Stored so unbind can remove this listener.
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSend, "method 'onViewClicked'");
        tvSendView = view;
        // Debouncing keeps a quick double tap from sending the post twice.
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
        PostMomentsActivity target = this.target;
        // A null target means this binding was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
        target.recyclerView = null;

        // Detaching both listeners drops their references to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
    }
}
