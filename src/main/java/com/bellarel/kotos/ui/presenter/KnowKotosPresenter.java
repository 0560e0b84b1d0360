/*
 * Records a user's result for a knowledge item on the server. saveLevel builds a SaveLevelRequest
 * from the stored AcKeeper user id and the four given strings. It sends the request through
 * RetrofitHelper's makingSave and the shared RxUtils transformer.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.SaveLevelRequest;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.KnowKotosContract;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class KnowKotosPresenter extends RxPresenter<KnowKotosContract.View>
        implements KnowKotosContract.Presenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    KnowKotosPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    /**
     * Sends a progress record for the current user. All values are passed on as strings,
     * unchecked. The save is not tied to the screen: the games save as they close.
     */
    @Override
    public void saveLevel(String knowledge_id, String user_making_type, String user_making_score, String user_making_time) {
        // Both consumers below are empty, so the reply string and any failure are dropped and the
        // view is never told the outcome.
        retrofitHelper.makingSave(new SaveLevelRequest(AcKeeper.getId(),
                knowledge_id, user_making_type, user_making_score, user_making_time))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String resp) {
                               }
                           }, new Consumer<Throwable>() {
                               // Passing an error consumer, even an empty one, keeps a failed save
                               // away from RxJava's global error handler, which would otherwise
                               // receive the exception.
                               @Override
                               public void accept(Throwable throwable) {
                               }
                           }
                );
    }
}
