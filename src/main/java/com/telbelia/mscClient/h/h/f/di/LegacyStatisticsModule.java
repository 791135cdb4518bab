/*
 * Keeps the legacy fragment and its device id and builds a LegacyStatisticsPresenter for them when
 * given a DeviceController.
 */
package com.telbelia.mscClient.h.h.f.di;

import com.telbelia.mscClient.chart.presenter.ChartLoader;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.h.h.f.presenter.LegacyStatisticsPresenter;
import com.telbelia.mscClient.h.h.f.view.LegacyStatisticsFragment;

public class LegacyStatisticsModule {

	private LegacyStatisticsFragment view;
	private int deviceId;

	public LegacyStatisticsModule(LegacyStatisticsFragment view, int deviceId) {
		this.view = view;
		this.deviceId = deviceId;
	}

	/**
	 * Package-private, so it is reached through LegacyStatisticsPresenterFactory in this package;
	 * each call returns a new presenter.
	 */
	ChartLoader createPresenter(DeviceController devicesRepository) {
		return new LegacyStatisticsPresenter(this.view, devicesRepository, this.deviceId);
	}

}
