/*
 * Callback that receives a loaded value of type T through its single method.
 */
package com.bellarel.kotos.model.bean;

public interface AsyncDataLoadListener<T> {

    void onDataLoaded(T data);
}
