/*
 * Same Function1-to-Consumer bridge as FunctionConsumer; the presenter's delete chain uses it for
 * both success and error.
 */
package com.telbelia.mscClient.device.water.settings.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionErrorConsumer implements Consumer {
    private final Function1 callback;

    FunctionErrorConsumer(Function1 function) {
        this.callback = function;
    }

    @Override
    public final void accept(Object obj) {
        this.callback.invoke(obj);
    }
}
