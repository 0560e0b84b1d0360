/*
 * Dagger-generated implementation of FragmentComponent: Builder takes a FragmentModule and an
 * AppComponent, the constructor caches an Activity provider, and each inject overload forwards to
 * a private method. That method builds a presenter and writes it into the fragment's mPresenter
 * field through BaseFragment_MembersInjector. Presenters are not cached: every inject call creates
 * a new one from a RetrofitHelper fetched from the AppComponent at that moment.
 */
package com.bellarel.kotos.di.component;

import android.app.Activity;

import com.bellarel.kotos.base.BaseFragment_MembersInjector;
import com.bellarel.kotos.di.module.FragmentModule;
import com.bellarel.kotos.di.module.FragmentModule_ProvideActivityFactory;
import com.bellarel.kotos.ui.fragment.AttentionFragment;
import com.bellarel.kotos.ui.fragment.CourseFragment;
import com.bellarel.kotos.ui.fragment.CourseTeacherFragment;
import com.bellarel.kotos.ui.fragment.CourseVipFragment;
import com.bellarel.kotos.ui.fragment.GameFragment;
import com.bellarel.kotos.ui.fragment.MainFragment;
import com.bellarel.kotos.ui.fragment.ShoppingFragment;
import com.bellarel.kotos.ui.presenter.CoursePresenter;
import com.bellarel.kotos.ui.presenter.CoursePresenter_Factory;
import com.bellarel.kotos.ui.presenter.CourseVipPresenter;
import com.bellarel.kotos.ui.presenter.CourseVipPresenter_Factory;
import com.bellarel.kotos.ui.presenter.FunnyPresenter;
import com.bellarel.kotos.ui.presenter.FunnyPresenter_Factory;
import com.bellarel.kotos.ui.presenter.GamePresenter;
import com.bellarel.kotos.ui.presenter.GamePresenter_Factory;
import com.bellarel.kotos.ui.presenter.MainAttentionPresenter;
import com.bellarel.kotos.ui.presenter.MainAttentionPresenter_Factory;
import com.bellarel.kotos.ui.presenter.MainFragmentPresenter;
import com.bellarel.kotos.ui.presenter.MainFragmentPresenter_Factory;
import com.bellarel.kotos.ui.presenter.ShoppingPresenter;
import com.bellarel.kotos.ui.presenter.ShoppingPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
    /**
     * Wrapped in DoubleCheck, so FragmentModule's activity method runs at most once per component
     * and later calls return the same object.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Held so the presenter getters can ask it for a RetrofitHelper on each injection.
     */
    private final AppComponent appComponent;

    private DaggerFragmentComponent(FragmentModule fragmentModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(fragmentModule, appComponent);

    }

    /**
     * Entry point; the private constructor leaves Builder as the only way to create a component.
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fragmentModule, final AppComponent appComponent) {
        this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModule));
    }

    @Override
    public Activity getActivity() {
        // Returns the cached activity; the first call triggers FragmentModule's provider method.
        return provideActivityProvider.get();
    }

    @Override
    public void inject(MainFragment mainFragment) {
        // All seven overloads follow one pattern: inject delegates to a private injectX that
        // returns its argument, and that return value is dropped.
        injectMainFragment(mainFragment);
    }

    @Override
    public void inject(ShoppingFragment shoppingFragment) {
        injectShoppingFragment(shoppingFragment);
    }

    @Override
    public void inject(CourseFragment courseFragment) {
        injectCourseFragment(courseFragment);
    }

    @Override
    public void inject(CourseVipFragment courseVipFragment) {
        injectCourseVipFragment(courseVipFragment);
    }

    @Override
    public void inject(CourseTeacherFragment courseTeacherFragment) {
        injectCourseTeacherFragment(courseTeacherFragment);
    }

    @Override
    public void inject(AttentionFragment attentionFragment) {
        injectAttentionFragment(attentionFragment);
    }

    @Override
    public void inject(GameFragment gameFragment) {
        injectGameFragment(gameFragment);
    }

    private MainFragment injectMainFragment(MainFragment instance) {
        // The presenter is built first and then stored, so if building throws, the fragment keeps
        // whatever mPresenter it had.
        BaseFragment_MembersInjector.injectMPresenter(instance, getMainFragmentPresenter());
        return instance;
    }

    private MainFragmentPresenter getMainFragmentPresenter() {
        // checkNotNull throws a NullPointerException with this message if the AppComponent returns
        // a null RetrofitHelper, so a null helper fails here at injection time.
        return MainFragmentPresenter_Factory.newInstance(Preconditions.checkNotNull(
                appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    private ShoppingFragment injectShoppingFragment(ShoppingFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getShoppingPresenter());
        return instance;
    }

    private ShoppingPresenter getShoppingPresenter() {
        return ShoppingPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * CourseFragment and CourseVipFragment each get their own presenter type from the matching
     * factory.
     */
    private CourseFragment injectCourseFragment(CourseFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getCoursePresenter());
        return instance;
    }

    private CoursePresenter getCoursePresenter() {
        return CoursePresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    private CourseVipFragment injectCourseVipFragment(CourseVipFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getCourseVipPresenter());
        return instance;
    }

    private CourseVipPresenter getCourseVipPresenter() {
        return CourseVipPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    private CourseTeacherFragment injectCourseTeacherFragment(CourseTeacherFragment instance) {
        // CourseTeacherFragment is paired with FunnyPresenter, not a course presenter. Any
        // presenter swapped in here must fit the fragment's BaseFragment type argument, or this
        // line will not compile.
        BaseFragment_MembersInjector.injectMPresenter(instance, getFunnyPresenter());
        return instance;
    }

    private FunnyPresenter getFunnyPresenter() {
        return FunnyPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    private AttentionFragment injectAttentionFragment(AttentionFragment instance) {
        // AttentionFragment gets MainAttentionPresenter. Like the others it is a fresh instance
        // per call, so injecting the same fragment twice replaces its presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, getMainAttentionPresenter());
        return instance;
    }

    private MainAttentionPresenter getMainAttentionPresenter() {
        return MainAttentionPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    private GameFragment injectGameFragment(GameFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getGamePresenter());
        return instance;
    }

    /**
     * Each getter calls retrofitHelper anew; whether that yields a shared or a new helper depends
     * on the AppComponent passed in.
     */
    private GamePresenter getGamePresenter() {
        return GamePresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    public static final class Builder {
        private FragmentModule fragmentModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder fragmentModule(FragmentModule fragmentModule) {
            // Null is rejected immediately by checkNotNull.
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FragmentComponent build() {
            // Both inputs are required: build throws, naming the missing class, if either setter
            // was skipped.
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFragmentComponent(fragmentModule, appComponent);
        }
    }
}
