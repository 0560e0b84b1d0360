/*
 * Main-screen presenter that makes no requests; its injectable constructor does nothing.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.ui.contract.MainContract;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter{


    @Inject
    MainPresenter(){

    }



}
