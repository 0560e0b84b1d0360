package com.bellarel.kotos.utils;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * Rx helpers for the presenters.
 */
public class RxUtils {

    private RxUtils() {
    }

    /**
     * Runs the upstream on the io scheduler and delivers its results on the main thread.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        // Used with compose, so each request runs off the main thread and its callbacks may update
        // views directly.
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
