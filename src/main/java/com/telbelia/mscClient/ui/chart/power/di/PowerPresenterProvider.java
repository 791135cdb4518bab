/*
 * Static provider that obtains a ChartLoader from PowerPresenterModule.createPresenter for the
 * given DeviceController, throwing through checkNotNull if none is returned.
 */
package com.telbelia.mscClient.ui.chart.power.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.chart.presenter.ChartLoader;

import dagger.internal.Preconditions;

public final class PowerPresenterProvider {

  public static ChartLoader providePresenter(PowerPresenterModule instance,
      DeviceController deviceApi) {
    return Preconditions.checkNotNull(instance.createPresenter(deviceApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
