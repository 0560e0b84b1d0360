/*
 * Bundles an ArticleBean, a BannerBean, a FullStarsStudentBean and a second ArticleBean into one
 * object. The constructor takes them in that order, and the last one becomes seeTodayBean.
 */
package com.bellarel.kotos.model.bean;

public class MainDataBean {
    public ArticleBean articleBean;
    public BannerBean bannerBean;
    public FullStarsStudentBean fullStarsStudentBean;
    public ArticleBean seeTodayBean;


    public MainDataBean(ArticleBean articleBean, BannerBean bannerBean, FullStarsStudentBean fullStarsStudentBean, ArticleBean seeTodayBean) {
        this.articleBean = articleBean;
        this.bannerBean = bannerBean;
        this.fullStarsStudentBean = fullStarsStudentBean;
        this.seeTodayBean = seeTodayBean;
    }
}
