/*
 * Declares the injection entry point that fills a PowerStatisticFragment's dependencies.
 */
package com.telbelia.mscClient.home.statistic.power.di;

import com.telbelia.mscClient.home.statistic.power.view.PowerStatisticFragment;

public interface PowerStatisticComponent {

    void inject(PowerStatisticFragment target);

}
