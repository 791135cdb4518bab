/*
 * Captures a chart fragment and device id so that createPresenter can later build a
 * TemperatureStatisticsPresenter for them once a DeviceController is supplied, mirroring
 * PowerPresenterModule but using the ChartFragment from device.statistic.chart.
 */
package com.telbelia.mscClient.ui.chart.temperature.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.chart.presenter.ChartLoader;
import com.telbelia.mscClient.ui.chart.temperature.presenter.TemperatureStatisticsPresenter;
import com.telbelia.mscClient.device.statistic.chart.ChartFragment;

public class TemperaturePresenterModule {
    private ChartFragment view;
    private int deviceId;

    public TemperaturePresenterModule(ChartFragment view, int deviceId) {
        this.view = view;
        this.deviceId = deviceId;
    }

    ChartLoader createPresenter(DeviceController deviceApi) {
        return new TemperatureStatisticsPresenter(view, deviceApi, deviceId);
    }
}
