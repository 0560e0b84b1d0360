/*
 * Provides the App object and the HttpHelper for the app graph, both as singletons.
 */
package com.bellarel.kotos.di.module;

import com.bellarel.kotos.app.App;
import com.bellarel.kotos.model.http.HttpHelper;
import com.bellarel.kotos.model.http.RetrofitHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        return retrofitHelper;
    }
}
