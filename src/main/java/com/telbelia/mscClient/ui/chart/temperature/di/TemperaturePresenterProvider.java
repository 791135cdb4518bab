/*
 * Static provider that asks TemperaturePresenterModule for a ChartLoader built around the given
 * DeviceController, throwing through checkNotNull if the module returns null.
 */
package com.telbelia.mscClient.ui.chart.temperature.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.chart.presenter.ChartLoader;

import dagger.internal.Preconditions;

public final class TemperaturePresenterProvider {

  public static ChartLoader providePresenter(TemperaturePresenterModule instance,
      DeviceController deviceApi) {
    return Preconditions.checkNotNull(instance.createPresenter(deviceApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
