/*
 * Connects ChoosePhotoActivity's pager and tab layout to their fields and clears them in unbind.
 * Both views must exist in the layout, or binding fails. unbind may run only once.
 */
package com.bellarel.kotos.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bellarel.kotos.R;

public class ChoosePhotoActivity_ViewBinding implements Unbinder {
    private ChoosePhotoActivity target;

    @UiThread
    public ChoosePhotoActivity_ViewBinding(ChoosePhotoActivity target) {
        // With no source view given, it uses the window's decor view as the root for the search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoosePhotoActivity_ViewBinding(ChoosePhotoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the activity
        // never sees a null or wrong-typed field.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoosePhotoActivity target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
