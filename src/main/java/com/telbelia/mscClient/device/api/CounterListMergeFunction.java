package com.telbelia.mscClient.device.api;

import io.reactivex.functions.Function3;

import java.util.List;

/**
 * Passes all three lists to mergeIntoFirst and returns the first list argument, mirroring
 * ListMergeFunction.
 */
public final class CounterListMergeFunction implements Function3 {
    public final DeviceController syncManager;

    public CounterListMergeFunction(DeviceController syncManager) {
        this.syncManager = syncManager;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        List firstList = (List) obj;
        this.syncManager.mergeIntoFirst(firstList, (List) obj2, (List) obj3);
        return firstList;
    }
}
