/*
 * Loads product lists for the view in two ways. getData pairs a page of the product list with the
 * banner and hands both to mView.loadFirst as one ShoppingDataBean. getShopping fetches a list
 * page on its own for mView.loadShopping. Both go through the injected RetrofitHelper, register
 * through addSubscribe from RxPresenter and show the same fixed message when a request fails.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.BannerBean;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.ProductDataBean;
import com.bellarel.kotos.model.bean.ShoppingDataBean;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.ShoppingContract;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ShoppingPresenter extends RxPresenter<ShoppingContract.View> implements ShoppingContract.Presenter {

    /**
     * Set once by the injected constructor; both methods read it for their requests.
     */
    private RetrofitHelper retrofitHelper;

    @Inject
    ShoppingPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    /**
     * page and pageSize go to getProductList unchanged, and the banner is always requested with
     * the key "productFocus".
     */
    @Override
    public void getData(String page, String pageSize) {
        // zip waits for both the product list and the banner before emitting. If either request
        // fails, the combined result is lost and an error message is shown.
        addSubscribe(Flowable.zip(retrofitHelper.getProductList(page, pageSize), retrofitHelper.getMainBanner("productFocus"), new BiFunction<BaseRequest<ProductDataBean>, BannerBean, ShoppingDataBean>() {
                    // Combines the two responses without reading the list's statusCode, so a
                    // non-"200" list response still reaches loadFirst with whatever data it
                    // carries.
                    @Override
                    public ShoppingDataBean apply(@NonNull BaseRequest<ProductDataBean> shoppingBeanBaseRequest, @NonNull BannerBean bannerBean) {
                        return new ShoppingDataBean(shoppingBeanBaseRequest.data, bannerBean);
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<ShoppingDataBean>() {
                               @Override
                               public void accept(ShoppingDataBean shoppingDataBean) {
                                   mView.loadFirst(shoppingDataBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   mView.showErrorMsg("服务器开了会儿小差～");
                               }
                           }
                ));
    }

    /**
     * Fetches one page of products without the banner. Unlike getData, it checks the status and
     * shows the server's msg for anything other than "200".
     */
    @Override
    public void getShopping(final String page, final String pageSize) {
        addSubscribe(retrofitHelper.getProductList(page, pageSize)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<ProductDataBean>>() {
                    @Override
                    public void accept(BaseRequest<ProductDataBean> shoppingBeanBaseRequest) throws Exception {
                        if (shoppingBeanBaseRequest.statusCode.equals("200")) {
                            mView.loadShopping(shoppingBeanBaseRequest.data);
                        }else {
                            mView.showErrorMsg(shoppingBeanBaseRequest.msg);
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
