/*
 * A process-wide event bus. post pushes any object into one serialized PublishProcessor, and
 * subscribers select events by class. A subscriber only sees objects posted after it subscribed.
 */
package com.bellarel.kotos.rxbus;

import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class RxBus {

    private final FlowableProcessor<Object> bus;

    private RxBus() {
        // toSerialized method made bus thread safe
        bus = PublishProcessor.create().toSerialized();
    }

    /**
     * The nested holder class is initialized on the first getDefault call, so the single RxBus is
     * built lazily and exactly once under JVM class-initialization rules.
     */
    private static class RxBusHolder {
        private static final RxBus sInstance = new RxBus();
    }

    public static RxBus getDefault() {
        return RxBusHolder.sInstance;
    }

    public void post(Object o) {
        bus.onNext(o);
    }

    public <T> Flowable<T> toFlowable(Class<T> tClass) {
        // ofType keeps instances of tClass and its subclasses, so toFlowable(Object.class)
        // receives every posted event.
        return bus.ofType(tClass);
    }

    public <T> Disposable toDefaultFlowable(Class<T> tClass, Consumer<T> next) {
        return toFlowable(tClass)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(next);
    }

}
