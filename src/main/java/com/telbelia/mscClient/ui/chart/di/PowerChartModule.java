/*
 * Holds the statistics host and device id for the power chart and builds the ChartRefreshable that
 * forwards refresh requests to a host. PowerChartHostProvider reads the host from it, and
 * PowerControlProvider calls createControl.
 */
package com.telbelia.mscClient.ui.chart.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.ui.chart.control.ChartRefreshHandler;
import com.telbelia.mscClient.ui.chart.control.ChartRefreshable;
import com.telbelia.mscClient.teplolux.statistic.StatisticsRefreshable;

public class PowerChartModule {
    private final StatisticsRefreshable host;
    private int deviceId;

    public PowerChartModule(StatisticsRefreshable host, int deviceId) {
        this.host = host;
        this.deviceId = deviceId;
    }

    /**
     * Read by PowerChartHostProvider, which rejects a null result.
     */
    public StatisticsRefreshable getHost() {
        return host;
    }

    // Map host onto ChartRefreshable
    ChartRefreshable createControl(StatisticsRefreshable host, DeviceController deviceApi) {
        // Uses the host passed as an argument, not the stored field, together with the stored
        // deviceId.
        return new ChartRefreshHandler(host, deviceApi, deviceId);
    }
}
