/*
 * Binds ShoppingClassifyContract.View to RxPresenter and adds nothing else; the empty injectable
 * constructor lets Dagger build it with no dependencies.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.ui.contract.ShoppingClassifyContract;

import javax.inject.Inject;

public class ShoppingClassifyPresenter extends RxPresenter<ShoppingClassifyContract.View> implements ShoppingClassifyContract.Presenter {

    @Inject
    ShoppingClassifyPresenter() {
    }

}
