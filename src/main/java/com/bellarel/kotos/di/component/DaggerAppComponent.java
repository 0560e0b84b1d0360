/*
 * Dagger-generated implementation of AppComponent: the builder collects the two modules, the
 * constructor wires a chain of providers once, and the two accessor methods read from that chain.
 * Each provider is wrapped in DoubleCheck, so its module method runs at most once and the result
 * is reused for the component's life. The HTTP chain runs from the OkHttp builder to a client,
 * then combines that client with the Retrofit builder into a Retrofit, and then turns that
 * Retrofit into the KotosApis service.
 */
package com.bellarel.kotos.di.component;

import com.bellarel.kotos.app.App;
import com.bellarel.kotos.di.module.AppModule;
import com.bellarel.kotos.di.module.AppModule_ProvideApplicationContextFactory;
import com.bellarel.kotos.di.module.HttpModule;
import com.bellarel.kotos.di.module.HttpModule_ProvideChildrenStewardRetrofitFactory;
import com.bellarel.kotos.di.module.HttpModule_ProvideClientFactory;
import com.bellarel.kotos.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.bellarel.kotos.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import com.bellarel.kotos.di.module.HttpModule_ProvideServiceFactory;
import com.bellarel.kotos.model.http.KotosApis;
import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Providers are filled in initialize and never reassigned afterwards.
     */
    private Provider<App> provideApplicationContextProvider;

    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

    private Provider<OkHttpClient> provideClientProvider;

    private Provider<Retrofit> provideChildrenStewardRetrofitProvider;

    private Provider<KotosApis> provideServiceProvider;

    /**
     * Private; instances come only from Builder.build.
     */
    private DaggerAppComponent(AppModule appModule, HttpModule httpModule) {
        initialize(appModule, httpModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModule, final HttpModule httpModule) {
        this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModule));
        // Assignments run in dependency order. The Retrofit and OkHttp builder providers must
        // exist before the client and Retrofit factories on the following lines capture them.
        this.provideRetrofitBuilderProvider = DoubleCheck.provider(HttpModule_ProvideRetrofitBuilderFactory.create(httpModule));
        this.provideOkHttpBuilderProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(httpModule));
        this.provideClientProvider = DoubleCheck.provider(HttpModule_ProvideClientFactory.create(httpModule, provideOkHttpBuilderProvider));
        this.provideChildrenStewardRetrofitProvider =
                DoubleCheck.provider(HttpModule_ProvideChildrenStewardRetrofitFactory.create(httpModule, provideRetrofitBuilderProvider, provideClientProvider));
        this.provideServiceProvider =
                DoubleCheck.provider(HttpModule_ProvideServiceFactory.create(httpModule, provideChildrenStewardRetrofitProvider));
    }

    @Override
    public App getContext() {
        return provideApplicationContextProvider.get();
    }

    @Override
    public RetrofitHelper retrofitHelper() {
        // Builds a new RetrofitHelper on every call, though the KotosApis it wraps is the cached
        // one, so callers get distinct helpers sharing one service.
        return new RetrofitHelper(provideServiceProvider.get());
    }

    public static final class Builder {
        private AppModule appModule;
        private HttpModule httpModule;

        private Builder() {
        }

        /**
         * Rejects null right away, so a null module fails here rather than at build.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder httpModule(HttpModule httpModule) {
            this.httpModule = Preconditions.checkNotNull(httpModule);
            return this;
        }

        public AppComponent build() {
            // AppModule has no default and must be set, or build throws; HttpModule is created
            // with its no-argument constructor when omitted.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (httpModule == null) {
                this.httpModule = new HttpModule();
            }
            return new DaggerAppComponent(appModule, httpModule);
        }
    }
}
