/*
 * Holds a water device, a line number and a counter so that DeviceController.syncWaterCounter runs
 * only when call() is invoked; call() then returns the same Counter object it passed in.
 */
package com.telbelia.mscClient.device.api;

import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.libraries.devices.WaterDevice;

import java.util.concurrent.Callable;

public final class WaterCounterSyncTask implements Callable {
    public final WaterDevice waterDevice;
    public final int line;
    /**
     * All three fields are final and set at construction, so each invocation of call() repeats the
     * sync with the same arguments.
     */
    public final Counter counter;

    public WaterCounterSyncTask(WaterDevice waterDevice, int line, Counter counter) {
        this.waterDevice = waterDevice;
        this.line = line;
        this.counter = counter;
    }

    @Override
    public final Object call() throws Exception {
        Counter counter = this.counter;
        DeviceController.syncWaterCounter(this.waterDevice, this.line, counter);
        return counter;
    }
}
