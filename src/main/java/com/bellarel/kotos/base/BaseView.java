/*
 * Callbacks a view exposes for error messages and its four screen states.
 */
package com.bellarel.kotos.base;

public interface BaseView {

    void showErrorMsg(String msg);

    void stateError();

    void stateEmpty();

    void stateLoading();

    void stateMain();
}
