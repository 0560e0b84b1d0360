/*
 * Presenter for GameTypeContract's view that only stores the RetrofitHelper handed to its
 * package-private constructor. It declares no methods of its own.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.GameTypeContract;

import javax.inject.Inject;

public class GameTypePresenter extends RxPresenter<GameTypeContract.View>
        implements GameTypeContract.Presenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    GameTypePresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }
}
