/*
 * Declares the hook that injects dependencies into LegacyStatisticsFragment.
 */
package com.telbelia.mscClient.h.h.f.di;

import com.telbelia.mscClient.h.h.f.view.LegacyStatisticsFragment;

public interface LegacyStatisticsInjector {

	void inject(LegacyStatisticsFragment statisticsFragment);

}
