/*
 * Sets a StatisticsFragment's package-private presenter, which is why this class shares its
 * package.
 */
package com.telbelia.mscClient.statistics.chart;

import com.telbelia.mscClient.chart.presenter.ChartLoader;

public final class StatisticsFragmentBinder {
    public static void setPresenter(StatisticsFragment view, ChartLoader param) {
        view.presenter = param;
    }
}
