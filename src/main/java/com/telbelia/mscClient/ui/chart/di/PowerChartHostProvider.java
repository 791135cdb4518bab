/*
 * Static provider that returns the host stored in a PowerChartModule, failing fast through
 * Dagger's checkNotNull with a NullPointerException when that host is null.
 */
package com.telbelia.mscClient.ui.chart.di;

import com.telbelia.mscClient.teplolux.statistic.StatisticsRefreshable;

import dagger.internal.Preconditions;

public final class PowerChartHostProvider {

  public static StatisticsRefreshable provideHost(PowerChartModule instance) {
    return Preconditions.checkNotNull(instance.getHost(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
