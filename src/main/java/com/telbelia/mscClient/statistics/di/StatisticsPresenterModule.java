/*
 * Holds the statistics fragment and device id given at construction and builds the chart loader
 * from them.
 */
package com.telbelia.mscClient.statistics.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.chart.presenter.ChartLoader;
import com.telbelia.mscClient.statistics.presenter.StatisticsPresenter;
import com.telbelia.mscClient.statistics.view.StatisticsFragment;

public class StatisticsPresenterModule {
  private StatisticsFragment view;
  private int deviceId;

  public StatisticsPresenterModule(StatisticsFragment view, int deviceId) {
    this.view = view;
    this.deviceId = deviceId;
  }

  /**
   * Combines the stored view and deviceId with the DeviceController passed in by the caller. The
   * result is a StatisticsPresenter typed as ChartLoader.
   */
  ChartLoader providePresenter(DeviceController repository) {
    return new StatisticsPresenter(view, repository, deviceId);
  }
}
