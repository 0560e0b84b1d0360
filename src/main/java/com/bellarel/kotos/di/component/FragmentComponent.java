/*
 * Declares the fragment graph, scoped to FragmentScope and built on AppComponent plus
 * FragmentModule; it exposes the Activity and one inject method per fragment type.
 */
package com.bellarel.kotos.di.component;

import android.app.Activity;

import com.bellarel.kotos.di.module.FragmentModule;
import com.bellarel.kotos.di.scope.FragmentScope;
import com.bellarel.kotos.ui.fragment.AttentionFragment;
import com.bellarel.kotos.ui.fragment.CourseFragment;
import com.bellarel.kotos.ui.fragment.CourseTeacherFragment;
import com.bellarel.kotos.ui.fragment.CourseVipFragment;
import com.bellarel.kotos.ui.fragment.GameFragment;
import com.bellarel.kotos.ui.fragment.MainFragment;
import com.bellarel.kotos.ui.fragment.ShoppingFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,  modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * Backed by FragmentModule, since AppComponent exposes no Activity.
     */
    Activity getActivity();
    void inject(MainFragment mainFragment);
    void inject(ShoppingFragment shoppingFragment);
    void inject(CourseFragment courseFragment);
    void inject(CourseVipFragment courseVipFragment);
    void inject(CourseTeacherFragment courseTeacherFragment);
    void inject(AttentionFragment attentionFragment);
    /**
     * Adding a fragment needs a new overload here; Dagger then generates a matching injector
     * method in the implementation.
     */
    void inject(GameFragment gameFragment);
}
