/*
 * Supplies MainPresenter instances for dependency injection. create() always hands out the single
 * static factory, while get() and newInstance() each build a new presenter with no arguments.
 */
package com.bellarel.kotos.ui.presenter;

import dagger.internal.Factory;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private static final MainPresenter_Factory INSTANCE = new MainPresenter_Factory();

  @Override
  public MainPresenter get() {
    return new MainPresenter();
  }

  public static MainPresenter_Factory create() {
    return INSTANCE;
  }

  public static MainPresenter newInstance() {
    return new MainPresenter();
  }
}
