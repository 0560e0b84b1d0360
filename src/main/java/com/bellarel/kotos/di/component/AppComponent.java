/*
 * Root singleton graph built from AppModule and HttpModule; it exposes only the App and a
 * RetrofitHelper to dependent components.
 */
package com.bellarel.kotos.di.component;

import com.bellarel.kotos.app.App;
import com.bellarel.kotos.di.module.AppModule;
import com.bellarel.kotos.di.module.HttpModule;
import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {
    App getContext();
    RetrofitHelper retrofitHelper();
}
