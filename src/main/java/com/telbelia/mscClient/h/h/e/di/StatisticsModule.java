/*
 * Holds the chart view and device id for one screen and builds a StatisticsPresenter from them
 * once a DeviceController is supplied.
 */
package com.telbelia.mscClient.h.h.e.di;

import com.telbelia.mscClient.chart.presenter.ChartLoader;
import com.telbelia.mscClient.chart.view.ChartView;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.h.h.e.presenter.StatisticsPresenter;

public final class StatisticsModule {

	private final ChartView view;
	private final int deviceId;

	public StatisticsModule(ChartView view, int deviceId) {
		this.view = view;
		this.deviceId = deviceId;
	}

	/**
	 * Each call returns a new presenter bound to the stored view and device id.
	 */
	public final ChartLoader createPresenter(DeviceController devicesRepository) {
		return new StatisticsPresenter(this.view, devicesRepository, this.deviceId);
	}
}
