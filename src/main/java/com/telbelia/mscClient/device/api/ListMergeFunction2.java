package com.telbelia.mscClient.device.api;

import io.reactivex.functions.Function3;

import java.util.List;

/**
 * Three-argument combiner that hands all three lists to delegate.attachCountersBlocking and
 * returns the stats list itself. A non-List argument throws ClassCastException.
 */
public final class ListMergeFunction2 implements Function3 {
    public final DeviceController delegate;

    public ListMergeFunction2(DeviceController deviceController) {
        this.delegate = deviceController;
    }

    @Override
    public final Object a(Object receiver, Object p1, Object p2) {
        DeviceController deviceController = this.delegate;
        List conf = (List)receiver;
        List stats = (List)p1;
        List countersPatch = (List)p2;

        deviceController.attachCountersBlocking(conf, stats, countersPatch);
        return stats;
    }
}
