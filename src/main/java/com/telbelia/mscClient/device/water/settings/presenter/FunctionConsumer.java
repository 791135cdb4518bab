/*
 * Wraps a Kotlin Function1 as an RxJava Consumer so handler objects can be passed to subscribe;
 * the callback's result is dropped.
 */
package com.telbelia.mscClient.device.water.settings.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    private final Function1 callback;

    public FunctionConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        this.callback.invoke(obj);
    }
}
