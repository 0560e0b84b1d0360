/*
 * Creates the KotosApis service by resolving a Retrofit from its provider and passing it to
 * HttpModule.provideService. get() does no caching, and a null service from the module throws
 * rather than being returned.
 */
package com.bellarel.kotos.di.module;

import com.bellarel.kotos.model.http.KotosApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideServiceFactory implements Factory<KotosApis> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideServiceFactory(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KotosApis get() {
    // A Retrofit is resolved first, one per call, before the module builds the service from it.
    return provideService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideServiceFactory create(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static KotosApis provideService(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
