/*
 * Declares the hook that injects dependencies into the water StatisticsFragment.
 */
package com.telbelia.mscClient.h.h.e.di;

import com.telbelia.mscClient.statistics.water.view.StatisticsFragment;

public interface StatisticsInjector {

	void inject(StatisticsFragment statisticsFragment);

}
