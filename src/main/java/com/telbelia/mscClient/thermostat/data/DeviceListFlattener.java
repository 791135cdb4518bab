/*
 * Exposes a List of any Device subtype as Iterable<Device> for flatMapIterable, returning the same
 * list through a raw cast with no copy; the private constructor leaves INSTANCE as the only
 * instance.
 */
package com.telbelia.mscClient.thermostat.data;

import com.telbelia.mscClient.network.model.Device;

import io.reactivex.functions.Function;

import java.util.List;

public final class DeviceListFlattener implements Function<List<? extends Device>, Iterable<Device>> {
    public static final DeviceListFlattener INSTANCE = new DeviceListFlattener();

    private DeviceListFlattener() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Iterable<Device> apply(List<? extends Device> it) throws Exception {
        return (List) it;
    }
}
