/*
 * Adapts a StatisticsRefreshable host to the ChartRefreshable interface by holding the host weakly
 * and passing each refresh() call straight through to it.
 */
package com.telbelia.mscClient.ui.chart.control;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.teplolux.statistic.StatisticsRefreshable;

import java.lang.ref.WeakReference;

public class ChartRefreshHandler implements ChartRefreshable {

    /**
     * Held weakly so this handler does not keep the host alive.
     */
    private final WeakReference<StatisticsRefreshable> viewRef;

    public ChartRefreshHandler(StatisticsRefreshable host, DeviceController deviceApi, int deviceId) {
        viewRef = new WeakReference<>(host);
    }

    @Override
    public void refresh() {
        viewRef.get().refresh();
    }
}
