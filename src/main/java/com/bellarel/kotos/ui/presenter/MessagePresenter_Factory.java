/*
 * Builds MessagePresenter instances. get() takes a new RetrofitHelper from the provider and
 * returns a new presenter on every call. create wraps a provider in a factory, and newInstance
 * skips the provider for a helper already in hand.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MessagePresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public MessagePresenter get() {
    return new MessagePresenter(retrofitHelperProvider.get());
  }

  public static MessagePresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MessagePresenter_Factory(retrofitHelperProvider);
  }

  public static MessagePresenter newInstance(RetrofitHelper retrofitHelper) {
    return new MessagePresenter(retrofitHelper);
  }
}
