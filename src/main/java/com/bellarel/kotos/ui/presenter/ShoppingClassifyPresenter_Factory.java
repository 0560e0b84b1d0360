/*
 * Supplies ShoppingClassifyPresenter for Dagger. The factory holds no state, so create always
 * returns the one static INSTANCE, while get and newInstance each build a new presenter with the
 * no-argument constructor.
 */
package com.bellarel.kotos.ui.presenter;

import dagger.internal.Factory;

public final class ShoppingClassifyPresenter_Factory implements Factory<ShoppingClassifyPresenter> {
  private static final ShoppingClassifyPresenter_Factory INSTANCE = new ShoppingClassifyPresenter_Factory();

  @Override
  public ShoppingClassifyPresenter get() {
    return new ShoppingClassifyPresenter();
  }

  public static ShoppingClassifyPresenter_Factory create() {
    return INSTANCE;
  }

  public static ShoppingClassifyPresenter newInstance() {
    return new ShoppingClassifyPresenter();
  }
}
