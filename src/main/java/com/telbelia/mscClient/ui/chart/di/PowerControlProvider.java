/*
 * Static provider that asks a PowerChartModule to build the ChartRefreshable for a given host and
 * DeviceController, throwing through checkNotNull if the module returns null.
 */
package com.telbelia.mscClient.ui.chart.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.ui.chart.control.ChartRefreshable;
import com.telbelia.mscClient.teplolux.statistic.StatisticsRefreshable;

import dagger.internal.Preconditions;

public final class PowerControlProvider {

  public static ChartRefreshable provideControl(PowerChartModule instance,
      StatisticsRefreshable host, DeviceController deviceApi) {
    return Preconditions.checkNotNull(instance.createControl(host, deviceApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
