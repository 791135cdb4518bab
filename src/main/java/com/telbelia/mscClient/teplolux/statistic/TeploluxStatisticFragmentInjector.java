package com.telbelia.mscClient.teplolux.statistic;

import com.telbelia.mscClient.ui.chart.control.ChartRefreshable;

/**
 * Must stay in TeploluxStatisticFragment's package, because chartFragment is package-private.
 */
public final class TeploluxStatisticFragmentInjector {
    // Sets the chart controller provided by the dependency graph
    public static void injectChartFragment(TeploluxStatisticFragment fragment, ChartRefreshable chartFragment) {
        fragment.chartFragment = chartFragment;
    }
}
