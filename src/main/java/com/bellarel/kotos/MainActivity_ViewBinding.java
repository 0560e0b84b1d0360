/*
 * Connects the four tab labels of MainActivity. The constructor finds each view in the source,
 * casts it into the activity's field, keeps it for itself and routes its clicks to onViewClicked.
 * unbind undoes all of this and may run only once.
 */
package com.bellarel.kotos;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View tvHomeView;
    private View tvCourseView;
    private View tvGameView;
    private View tvShopView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Binds against the window's decor view, so the activity's content view has to be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, using the description in
        // its message; castView does the same if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tvHome, "field 'tvHome' and method 'onViewClicked'");
        target.tvHome = Utils.castView(view, R.id.tvHome, "field 'tvHome'", TextView.class);
        // Kept here as well because unbind nulls the activity fields but still has to clear the
        // listener.
        tvHomeView = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the main
        // thread has finished the first, so a quick double tap switches tabs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCourse, "field 'tvCourse' and method 'onViewClicked'");
        target.tvCourse = Utils.castView(view, R.id.tvCourse, "field 'tvCourse'", TextView.class);
        tvCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGame, "field 'tvGame' and method 'onViewClicked'");
        target.tvGame = Utils.castView(view, R.id.tvGame, "field 'tvGame'", TextView.class);
        tvGameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShop, "field 'tvShop' and method 'onViewClicked'");
        target.tvShop = Utils.castView(view, R.id.tvShop, "field 'tvShop'", TextView.class);
        tvShopView = view;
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
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a second unbind hits the check above and throws.
        this.target = null;

        target.tvHome = null;
        target.tvCourse = null;
        target.tvGame = null;
        target.tvShop = null;

        // Removing the listeners lets the views stop referring to the activity through the inner
        // listener classes.
        tvHomeView.setOnClickListener(null);
        tvHomeView = null;
        tvCourseView.setOnClickListener(null);
        tvCourseView = null;
        tvGameView.setOnClickListener(null);
        tvGameView = null;
        tvShopView.setOnClickListener(null);
        tvShopView = null;
    }
}
