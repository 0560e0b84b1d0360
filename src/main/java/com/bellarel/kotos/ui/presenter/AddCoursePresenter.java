/*
 * Adds no behaviour to RxPresenter; Dagger's factory in this package reaches its package-private
 * @Inject constructor.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.ui.contract.AddCourseContract;

import javax.inject.Inject;

public class AddCoursePresenter extends RxPresenter<AddCourseContract.View> implements AddCourseContract.Presenter{

    @Inject
    AddCoursePresenter() {
    }
}
