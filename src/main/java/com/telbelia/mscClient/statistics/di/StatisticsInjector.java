/*
 * Lets a component fill the injected members of a StatisticsFragment.
 */
package com.telbelia.mscClient.statistics.di;

import com.telbelia.mscClient.statistics.view.StatisticsFragment;

public interface StatisticsInjector {
  void inject(StatisticsFragment statisticsFragment);
}
