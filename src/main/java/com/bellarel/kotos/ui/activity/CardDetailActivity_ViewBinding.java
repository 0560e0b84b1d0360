/*
 * Connects CardDetailActivity's views to its fields and its back button to onViewClicked, then
 * undoes both in unbind. The constructor must run before the activity uses `recyclerView`. unbind
 * may run only once.
 */
package com.bellarel.kotos.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;

public class CardDetailActivity_ViewBinding implements Unbinder {
    private CardDetailActivity target;

    private View btnBackView;

    @UiThread
    public CardDetailActivity_ViewBinding(CardDetailActivity target) {
        // With no source view given, it searches the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardDetailActivity_ViewBinding(final CardDetailActivity target, View source) {
        this.target = target;

        // Fails at bind time if the layout has no RecyclerView with this id, rather than leaving
        // the field null.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
        // The button is kept so unbind can remove its listener later.
        btnBackView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps calls finish at
        // most once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CardDetailActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;

        // Removes the listener so the button no longer holds a reference to the activity.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
