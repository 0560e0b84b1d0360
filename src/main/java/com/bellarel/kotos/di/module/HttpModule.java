/*
 * Builds the networking chain as singletons. The OkHttp builder becomes a client that adds a token
 * header, and the client and the Retrofit builder become one Retrofit for the server. That
 * Retrofit then creates the KotosApis implementation.
 */
package com.bellarel.kotos.di.module;

import com.bellarel.kotos.model.http.KotosApis;
import com.bellarel.kotos.utils.AcKeeper;

import java.io.IOException;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class HttpModule {

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    /**
     * Every call carries the stored session token, which is how calls without a user id
     * (getUserinfo, the profile edits) name the user.
     */
    @Singleton
    @Provides
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        return builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // header replaces any token header the request already had; the token is read on
                // every request, so a new one saved after login applies without rebuilding the
                // client.
                return chain.proceed(chain.request().newBuilder()
                        .header(KotosApis.TOKEN_HEADER, AcKeeper.getToken())
                        .build());
            }
        }).build();
    }

    /**
     * The server's address is the system property KotosApis.HOST_PROPERTY, read when this
     * Retrofit is first needed.
     */
    @Singleton
    @Provides
    Retrofit provideChildrenStewardRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // Retrofit needs the base URL to end in "/" and throws IllegalArgumentException otherwise;
        // relative routes such as "api/getCourse" are then resolved under it.
        return builder
                .baseUrl(System.getProperty(KotosApis.HOST_PROPERTY, KotosApis.HOST_DEFAULT))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    KotosApis provideService(Retrofit retrofit) {
        return retrofit.create(KotosApis.class);
    }
}
