/*
 * Behaves exactly like DeviceListFlattener: the same list comes back, cast to Iterable<Device>, so
 * a group's device list can feed flatMapIterable; applyProgramMode uses it, and INSTANCE is the
 * only instance.
 */
package com.telbelia.mscClient.thermostat.data;

import com.telbelia.mscClient.network.model.Device;

import io.reactivex.functions.Function;

import java.util.List;

public final class GroupListFlattener implements Function<List<? extends Device>, Iterable<Device>> {
    public final static GroupListFlattener INSTANCE = new GroupListFlattener();

    private GroupListFlattener() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Iterable<Device> apply(List<? extends Device> devices) throws Exception {
        return (List) devices;
    }
}
