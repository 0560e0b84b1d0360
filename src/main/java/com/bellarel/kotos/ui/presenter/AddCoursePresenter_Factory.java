/*
 * Dagger factory for a presenter without dependencies, so create() shares one static INSTANCE,
 * while get() and newInstance() each build a new AddCoursePresenter.
 */
package com.bellarel.kotos.ui.presenter;

import dagger.internal.Factory;

public final class AddCoursePresenter_Factory implements Factory<AddCoursePresenter> {
  private static final AddCoursePresenter_Factory INSTANCE = new AddCoursePresenter_Factory();

  @Override
  public AddCoursePresenter get() {
    return new AddCoursePresenter();
  }

  public static AddCoursePresenter_Factory create() {
    return INSTANCE;
  }

  public static AddCoursePresenter newInstance() {
    return new AddCoursePresenter();
  }
}
