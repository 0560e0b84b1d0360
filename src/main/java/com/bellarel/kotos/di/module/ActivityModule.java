/*
 * Puts the activity passed in into the ActivityComponent graph.
 */
package com.bellarel.kotos.di.module;

import android.app.Activity;

import com.bellarel.kotos.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the activity that builds the ActivityComponent.
 */
@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Scoped, so one component hands out the same activity each time.
     */
    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
