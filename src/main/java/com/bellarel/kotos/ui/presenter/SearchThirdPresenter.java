/*
 * Checks a user's progress through numbered levels with two chained findMaking requests and hands
 * the second response's data to the view. search picks the first request by pos (0, 1 or 2) and,
 * when that response passes the check for its pos, calls searchNow with level pos + 1. searchNow
 * sends the second request and passes its data to mView.search. Both requests carry the user id
 * from AcKeeper and register their subscriptions through addSubscribe from RxPresenter. A
 * non-"200" status at either step calls mView.limitOpen and ends the chain.
 */
package com.bellarel.kotos.ui.presenter;

import android.util.Log;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.FindLevelRequest;
import com.bellarel.kotos.model.bean.SaveLevelBean;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.SearchLevelContract;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SearchThirdPresenter extends RxPresenter<SearchLevelContract.View> implements SearchLevelContract.Presenter {

    /**
     * Set once by the injected constructor and used by both search and searchNow for their
     * findMaking calls.
     */
    private RetrofitHelper retrofitHelper;

    /**
     * Package-private, so code in this package, such as SearchThirdPresenter_Factory, builds it
     * with the injected helper.
     */
    @Inject
    SearchThirdPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    /**
     * pos selects the first request. For 0, the level and goodsId are sent as given. For 1 and 2,
     * pos itself is sent as the level with goods id "3", and a flag in the response data must also
     * be true. Any other pos sends nothing. Example: search(0, 5, "g") requests level "5" for "g"
     * and, on "200", calls searchNow(0, 1, "g").
     */
    @Override
    public void search(final int pos, final int level, final String goodsId) {
        Log.e("aaaaaaaaa", pos + ":" + level);
        if (pos == 0) {
            // For pos 0, any "200" response is enough to go on, and its data is not read.
            addSubscribe(retrofitHelper.findMaking(new FindLevelRequest(AcKeeper.getId(), String.valueOf(level), goodsId))
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(new Consumer<SaveLevelBean>() {
                        @Override
                        public void accept(SaveLevelBean bean) throws Exception {
                            if (bean.statusCode.equals("200")) {
                                // Inside this branch pos + 1 is always 1, so the second request
                                // asks for level "1".
                                searchNow(pos, pos + 1, goodsId);
                            } else {
                                // A non-"200" status stops the chain here; searchNow is never
                                // reached.
                                mView.limitOpen();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    }));
        } else if (pos == 1) {
            // The level sent is String.valueOf(pos), which is "1" in this branch, together with
            // the fixed goods id "3".
            addSubscribe(retrofitHelper.findMaking(new FindLevelRequest(AcKeeper.getId(), String.valueOf(pos), "3"))
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(new Consumer<SaveLevelBean>() {
                        @Override
                        public void accept(SaveLevelBean bean) throws Exception {
                            if (bean.statusCode.equals("200")) {
                                // A "200" with null data gets the same message as an unset flag,
                                // so the six flag below is read only when data exists.
                                if (bean.data != null) {
                                    if (bean.data.six) {
                                        // Continues with searchNow(1, 2, "3"), so the second
                                        // request asks for level "2".
                                        searchNow(pos, pos + 1, "3");
                                    } else {
                                        mView.showErrorMsg("还未完成上一关哟~");
                                    }
                                } else {
                                    mView.showErrorMsg("还未完成上一关哟~");
                                }

                            } else {
                                mView.limitOpen();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    }));
        } else if (pos == 2) {
            // Same shape as the pos 1 branch, except that level "2" is sent and the five flag is
            // checked instead of six.
            addSubscribe(retrofitHelper.findMaking(new FindLevelRequest(AcKeeper.getId(), String.valueOf(pos), "3"))
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(new Consumer<SaveLevelBean>() {
                        @Override
                        public void accept(SaveLevelBean bean) throws Exception {
                            if (bean.statusCode.equals("200")) {
                                if (bean.data != null) {
                                    if (bean.data.five) {
                                        // Calls searchNow(2, 3, goodsId), so the second request
                                        // asks for level "3".
                                        searchNow(pos, pos + 1, goodsId);
                                    } else {
                                        mView.showErrorMsg("还未完成上一关哟~");
                                    }
                                } else {
                                    mView.showErrorMsg("还未完成上一关哟~");
                                }

                            } else {
                                mView.limitOpen();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    }));
        }

    }

    /**
     * Second step of the chain; being public, it can also be called without the checks in search.
     * It requests the given level with the user id and goods id "3". On "200" it hands pos and the
     * response data, even if null, to mView.search; any other status calls limitOpen.
     */
    public void searchNow(final int pos, int level, String goodsId) {
        addSubscribe(retrofitHelper.findMaking(new FindLevelRequest(AcKeeper.getId(), String.valueOf(level), "3"))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<SaveLevelBean>() {
                    @Override
                    public void accept(SaveLevelBean bean) throws Exception {
                        if (bean.statusCode.equals("200")) {
                            mView.search(pos, bean.data);
                        } else {
                            mView.limitOpen();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }
}
