/*
 * Checks with the server whether a level may be opened, then passes that level's data to the view.
 * When pos is 0, search requests level id directly and hands the data on. For any other pos it
 * first requests level id - 1 and opens id through searchNow only when the matching flag on that
 * record is true: seven for pos 2 and four for every other nonzero pos. A non-200 code calls
 * limitOpen, and a network error shows a server error message. A null record or an unset flag
 * shows the message that the previous level is not finished.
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

public class SearchLevelPresenter extends RxPresenter<SearchLevelContract.View> implements SearchLevelContract.Presenter {
    private RetrofitHelper retrofitHelper;

    @Inject
    SearchLevelPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void search(int pos, int id, String ids) {
        Log.e("aaaaaaaaa", pos + ":" + id);
        if (pos == 0) {
            // Position 0 has no prerequisite, so one request both checks and loads level id.
            addSubscribe(retrofitHelper.findMaking(new FindLevelRequest(AcKeeper.getId(), String.valueOf(id), ids))
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(new Consumer<SaveLevelBean>() {
                        @Override
                        public void accept(SaveLevelBean findLevelBean) throws Exception {
                            if (findLevelBean.statusCode.equals("200")) {
                                mView.search(pos, findLevelBean.data);
                            } else {
                                mView.limitOpen();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            mView.showErrorMsg("服务器开了会儿小差～");
                        }
                    }));
        } else {
            // For example, with pos 1 and id 5 this requests level "4". If its four flag is true,
            // searchNow(1, 5, ids) then requests level "5" and shows it, which takes two round
            // trips for each gated open.
            addSubscribe(retrofitHelper.findMaking(new FindLevelRequest(AcKeeper.getId(), String.valueOf(id - 1), ids))
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(new Consumer<SaveLevelBean>() {
                        @Override
                        public void accept(SaveLevelBean findLevelBean) throws Exception {
                            if (findLevelBean.statusCode.equals("200")) {
                                // A 200 reply with no data is treated like an unfinished previous
                                // level, not like a limit.
                                if (findLevelBean.data != null) {
                                    // Only pos 2 checks seven. Every other nonzero pos, including
                                    // values above 2 and negatives, falls through to four.
                                    if (pos == 2) {
                                        if (findLevelBean.data.seven) {
                                            searchNow(pos, id, ids);
                                        } else {
                                            mView.showErrorMsg("还未完成上一关哟~");
                                        }
                                    } else {
                                        if (findLevelBean.data.four) {
                                            searchNow(pos, id, ids);
                                        } else {
                                            mView.showErrorMsg("还未完成上一关哟~");
                                        }
                                    }

                                } else {
                                    mView.showErrorMsg("还未完成上一关哟~");
                                }

                            } else {
                                // A non-200 code here calls limitOpen, the same as in the ungated
                                // branch.
                                mView.limitOpen();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            mView.showErrorMsg("服务器开了会儿小差～");
                        }
                    }));
        }
    }

    /**
     * This makes the same request as the pos 0 branch and is reached only after the previous
     * level's check has passed. It is public, so a caller can also skip that check.
     */
    public void searchNow(int pos, int id, String ids) {
        addSubscribe(retrofitHelper.findMaking(new FindLevelRequest(AcKeeper.getId(), String.valueOf(id), ids))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<SaveLevelBean>() {
                    @Override
                    public void accept(SaveLevelBean findLevelBean) throws Exception {
                        if (findLevelBean.statusCode.equals("200")) {
                            mView.search(pos, findLevelBean.data);
                        } else {
                            mView.limitOpen();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showErrorMsg("服务器开了会儿小差～");
                    }
                }));
    }
}
