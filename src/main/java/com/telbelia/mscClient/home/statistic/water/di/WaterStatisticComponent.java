/*
 * Declares the injection entry point that fills a StatisticsFragment's dependencies.
 */
package com.telbelia.mscClient.home.statistic.water.di;

import com.telbelia.mscClient.statistics.chart.StatisticsFragment;

public interface WaterStatisticComponent {

    void inject(StatisticsFragment target);

}
