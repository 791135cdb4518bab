/*
 * Contract for a view that accepts a DateRange to chart; PowerChartFragment implements it and
 * reloads on each call.
 */
package com.telbelia.mscClient.ui.chart.device;

import com.telbelia.mscClient.statistics.model.DateRange;

public interface ChartRequestView {
    void setChartRequest(DateRange dateRange);
}
