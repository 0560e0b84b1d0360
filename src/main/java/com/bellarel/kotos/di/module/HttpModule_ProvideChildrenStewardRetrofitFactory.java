/*
 * Assembles a Retrofit instance by fetching a Retrofit.Builder and an OkHttpClient from their
 * providers and handing both to HttpModule.provideChildrenStewardRetrofit. The static create and
 * provide methods let callers wire the factory, or call the module directly without a factory
 * instance.
 */
package com.bellarel.kotos.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideChildrenStewardRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideChildrenStewardRetrofitFactory(HttpModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is fetched before the client because Java evaluates arguments left to right.
    // Each call fetches a new pair unless the providers are scoped.
    return provideChildrenStewardRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static HttpModule_ProvideChildrenStewardRetrofitFactory create(HttpModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideChildrenStewardRetrofitFactory(module, builderProvider, clientProvider);
  }

  public static Retrofit provideChildrenStewardRetrofit(HttpModule instance,
      Retrofit.Builder builder, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideChildrenStewardRetrofit(builder, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
