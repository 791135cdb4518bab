/*
 * Single entry point a view calls to request chart data for a date range.
 */
package com.telbelia.mscClient.chart.presenter;

import com.telbelia.mscClient.statistics.model.DateRange;

public interface ChartLoader {
    void load(DateRange dateRange);
}
