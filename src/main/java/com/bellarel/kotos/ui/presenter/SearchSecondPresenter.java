/*
 * Gates opening level id + 1 on a check of level id, then passes the data of id + 1 to the view.
 * With pos 0, any 200 reply for level id is enough. With pos 1 the record's twelve flag must be
 * true, and with pos 2 its eight flag must be true. The pos 1 and 2 checks and every searchNow
 * request send "2" in place of the caller's ids. A non-200 code calls limitOpen, and a null record
 * or an unset flag shows the previous-level message. Network errors reach empty consumers, so the
 * view gets no callback. Any other pos sends no request at all.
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

public class SearchSecondPresenter extends RxPresenter<SearchLevelContract.View> implements SearchLevelContract.Presenter {
    private RetrofitHelper retrofitHelper;

    @Inject
    SearchSecondPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void search(int pos, int id, String ids) {
        Log.e("aaaaaaaaa", pos + ":" + id);
        if (pos == 0) {
            // Only this check request uses the caller's ids. For example, with pos 0, id 3 and ids
            // "1", the check asks for ("3", "1"), and then searchNow(0, 4, "1") asks for ("4",
            // "2").
            addSubscribe(retrofitHelper.findMaking(new FindLevelRequest(AcKeeper.getId(), String.valueOf(id), ids))
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(new Consumer<SaveLevelBean>() {
                        @Override
                        public void accept(SaveLevelBean findLevelBean) throws Exception {
                            if (findLevelBean.statusCode.equals("200")) {
                                searchNow(pos, id + 1, ids);
                            } else {
                                mView.limitOpen();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // The error is swallowed, so a failed check leaves the view without any
                        // message or limit callback.
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    }));
        } else if (pos == 1) {
            // The ids argument is ignored here, and the check always sends "2".
            addSubscribe(retrofitHelper.findMaking(new FindLevelRequest(AcKeeper.getId(), String.valueOf(id), "2"))
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(new Consumer<SaveLevelBean>() {
                        @Override
                        public void accept(SaveLevelBean findLevelBean) throws Exception {
                            if (findLevelBean.statusCode.equals("200")) {
                                if (findLevelBean.data != null) {
                                    // pos 1 requires twelve on level id before level id + 1 is
                                    // loaded.
                                    if (findLevelBean.data.twelve) {
                                        searchNow(pos, id + 1, ids);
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
            // pos 2 runs the same check as pos 1 but requires the eight flag instead.
            addSubscribe(retrofitHelper.findMaking(new FindLevelRequest(AcKeeper.getId(), String.valueOf(id), "2"))
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(new Consumer<SaveLevelBean>() {
                        @Override
                        public void accept(SaveLevelBean findLevelBean) throws Exception {
                            if (findLevelBean.statusCode.equals("200")) {
                                if (findLevelBean.data != null) {
                                    if (findLevelBean.data.eight) {
                                        searchNow(pos, id + 1, ids);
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
     * The ids parameter is not used: the request always sends "2". The string id + "" matches
     * String.valueOf(id).
     */
    public void searchNow(int pos, int id, String ids) {
        addSubscribe(retrofitHelper.findMaking(new FindLevelRequest(AcKeeper.getId(), id + "", "2"))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<SaveLevelBean>() {
                    @Override
                    public void accept(SaveLevelBean findLevelBean) throws Exception {
                        if (findLevelBean.statusCode.equals("200")) {
                            // The data returned for level id + 1 goes to the view under the
                            // original pos.
                            mView.search(pos, findLevelBean.data);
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
