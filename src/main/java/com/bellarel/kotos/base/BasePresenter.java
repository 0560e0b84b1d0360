/*
 * Contract for presenters: bind a view of type T, and later release it.
 */
package com.bellarel.kotos.base;

public interface BasePresenter<T extends BaseView> {

    /**
     * 注入
     */
    void attachView(T view);

    /**
     * 反注入
     */
    void detachView();
}
