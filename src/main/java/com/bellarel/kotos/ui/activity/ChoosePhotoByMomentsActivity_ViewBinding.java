/*
 * Assigns ChoosePhotoByMomentsActivity's pager and tab layout from the view tree and clears them
 * in unbind. Both ids must be present in the layout and have the expected types.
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

public class ChoosePhotoByMomentsActivity_ViewBinding implements Unbinder {
    private ChoosePhotoByMomentsActivity target;

    @UiThread
    public ChoosePhotoByMomentsActivity_ViewBinding(ChoosePhotoByMomentsActivity target) {
        // Falls back to the window's decor view as the search root when no source is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoosePhotoByMomentsActivity_ViewBinding(ChoosePhotoByMomentsActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws here, at bind time, rather than failing later
        // when the field is used.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoosePhotoByMomentsActivity target = this.target;
        if (target == null) {
            // A second unbind throws, because target has already been set to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
