package com.bellarel.kotos.model.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes Retrofit services outside the Dagger graph (DataLoader's), on the same server setting as
 * HttpModule.
 */
public class ServiceGenerator {

    /**
     * A new Retrofit is built on every call. The host is read from the system property at that
     * moment, with HOST_DEFAULT as the fallback, so it follows later changes to the property.
     */
    public static <S> S createServiceToCms(Class<S> serviceClass) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(KotosApis.HOST_PROPERTY, KotosApis.HOST_DEFAULT))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(serviceClass);
    }
}
