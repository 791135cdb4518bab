/*
 * Provides the statistics presenter by asking a StatisticsModule to build it, then rejecting a
 * null result.
 */
package com.telbelia.mscClient.h.h.e.di;

import com.telbelia.mscClient.chart.presenter.ChartLoader;
import com.telbelia.mscClient.device.api.DeviceController;

import dagger.internal.Preconditions;

public final class StatisticsPresenterFactory {

	public static ChartLoader providePresenter(StatisticsModule module, DeviceController devicesRepository) {
		ChartLoader presenter = module.createPresenter(devicesRepository);
		// Throws NullPointerException with this message if the module returned null, so callers
		// never receive a null ChartLoader.
		Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
		return presenter;
	}

}
