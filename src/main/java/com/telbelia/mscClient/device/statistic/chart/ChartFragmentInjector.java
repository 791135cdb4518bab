package com.telbelia.mscClient.device.statistic.chart;

import com.telbelia.mscClient.chart.presenter.ChartLoader;

/**
 * Must stay in ChartFragment's package, because presenter is package-private.
 */
public final class ChartFragmentInjector {
    // Sets the presenter provided by the dependency graph
    public static void injectPresenter(ChartFragment fragment, ChartLoader presenter) {
        fragment.presenter = presenter;
    }
}
