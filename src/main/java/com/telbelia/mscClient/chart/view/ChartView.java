/*
 * Callbacks a presenter uses to hand finished chart data to the view.
 */
package com.telbelia.mscClient.chart.view;

import com.telbelia.mscClient.statistics.model.ChartData2;

public interface ChartView {
    void showChart(ChartData2 data);
    void showSummary(ChartData2 data);
}
