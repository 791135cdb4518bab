/*
 * Captures the power chart fragment and device id at construction so that, once a DeviceController
 * is supplied, createPresenter can build a PowerStatisticsPresenter bound to that fragment and
 * device.
 */
package com.telbelia.mscClient.ui.chart.power.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.chart.presenter.ChartLoader;
import com.telbelia.mscClient.ui.chart.power.presenter.PowerStatisticsPresenter;
import com.telbelia.mscClient.ui.chart.power.view.PowerChartFragment;

public class PowerPresenterModule {
    private PowerChartFragment view;
    private int deviceId;

    public PowerPresenterModule(PowerChartFragment view, int deviceId) {
        this.view = view;
        this.deviceId = deviceId;
    }

    /**
     * Each call makes a new presenter, with the fragment passed in as its ChartView.
     */
    ChartLoader createPresenter(DeviceController deviceApi) {
        return new PowerStatisticsPresenter(view, deviceApi, deviceId);
    }
}
