/*
 * Static factory that asks a StatisticsPresenterModule for its ChartLoader. A null result makes
 * Dagger's Preconditions.checkNotNull throw NullPointerException with the given message.
 */
package com.telbelia.mscClient.statistics.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.chart.presenter.ChartLoader;

import dagger.internal.Preconditions;

public final class StatisticsPresenterModuleProvider {
  public static ChartLoader provideStatisticsPresenter(StatisticsPresenterModule module, DeviceController repository) {
    ChartLoader statisticsPresenter = module.providePresenter(repository);
    Preconditions.checkNotNull(statisticsPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return statisticsPresenter;
  }
}
