package com.bellarel.kotos.app;

import android.app.Activity;
import android.app.Application;

import com.bellarel.kotos.di.component.AppComponent;
import com.bellarel.kotos.di.component.DaggerAppComponent;
import com.bellarel.kotos.di.module.AppModule;
import com.bellarel.kotos.di.module.HttpModule;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import cn.jpush.sms.SMSSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: builds the app graph, keeps the live activities (SimpleActivity adds and
 * removes them) and sets up the stores and services the screens use.
 */
public class App extends Application {

    /**
     * Set in onCreate. Before that, getInstance returns null and getWXApi throws.
     */
    private static App instance;
    private static AppComponent appComponent;

    /**
     * SimpleActivity adds each activity in onCreate and removes it in onDestroy.
     */
    public List<Activity> allActivities = new ArrayList<>();
    private IWXAPI wxApi;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Built before any activity can run, since every ActivityComponent and FragmentComponent
        // is built on it.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();
        // MMKV must be initialized before any MMKV instance is opened.
        MMKV.initialize(this);
        SMSSDK.getInstance().initSdk(this);
        // No WeChat app id is known; each payment request carries the one the server sends.
        wxApi = WXAPIFactory.createWXAPI(this, null);
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static IWXAPI getWXApi() {
        return instance.wxApi;
    }
}
