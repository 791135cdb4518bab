/*
 * One-method callback that is handed a TeploluxStatisticFragment instance.
 */
package com.telbelia.mscClient.ui.chart.di;

import com.telbelia.mscClient.teplolux.statistic.TeploluxStatisticFragment;

public interface ChartDataListener {
    void onChartData(TeploluxStatisticFragment controlFragment);
}
