package com.telbelia.mscClient.device.api;

import io.reactivex.functions.Function3;

import java.util.List;

/**
 * Passes all three lists to mergeIntoSecond and returns the second list argument; the first and
 * third are not returned.
 */
public final class ListMergeFunction implements Function3 {
    public final DeviceController syncManager;

    public ListMergeFunction(DeviceController syncManager) {
        this.syncManager = syncManager;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        List secondList = (List) obj2;
        this.syncManager.mergeIntoSecond((List) obj, secondList, (List) obj3);
        return secondList;
    }
}
