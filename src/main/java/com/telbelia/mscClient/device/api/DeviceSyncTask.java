/*
 * Defers DeviceController.syncDevice for one device and value until call() runs, then returns that
 * same Device object to the caller.
 */
package com.telbelia.mscClient.device.api;

import com.telbelia.mscClient.network.model.Device;

import java.util.concurrent.Callable;

public final class DeviceSyncTask implements Callable {
    public final Device device;
    public final String value;

    public DeviceSyncTask(Device device, String value) {
        this.device = device;
        this.value = value;
    }

    @Override
    public final Object call() throws Exception {
        Device device = this.device;
        DeviceController.syncDevice(device, this.value);
        return device;
    }
}
