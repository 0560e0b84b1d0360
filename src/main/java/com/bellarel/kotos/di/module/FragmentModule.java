package com.bellarel.kotos.di.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.bellarel.kotos.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the activity of the fragment that builds the FragmentComponent.
 */
@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        // getActivity is null when the fragment is not attached, and the factory then throws, so
        // the component must be built while the fragment is attached.
        return fragment.getActivity();
    }
}
