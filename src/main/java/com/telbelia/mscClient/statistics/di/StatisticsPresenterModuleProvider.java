package com.telbelia.mscClient.statistics.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.chart.presenter.ChartLoader;

import d.a.d_2;

public final class StatisticsPresenterModuleProvider implements d.a.b_2<ChartLoader> {
  /**
   * Static entry point that builds the presenter through the module, which holds the view and
   * device id.
   */
  public static ChartLoader provideStatisticsPresenter(StatisticsPresenterModule module, DeviceController repository) {
    ChartLoader statisticsPresenter = module.providePresenter(repository);
    d_2.c(statisticsPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return statisticsPresenter;
  }
}
