/*
 * Pairs a product list with a banner list so both can be passed along as one value.
 */
package com.bellarel.kotos.model.bean;

public class ShoppingDataBean {
    public ProductDataBean productDataBean;
    public BannerBean bannerBean;

    public ShoppingDataBean(ProductDataBean productDataBean, BannerBean bannerBean) {
        this.productDataBean = productDataBean;
        this.bannerBean = bannerBean;
    }
}
