/*
 * One-method contract for asking an object to refresh; ChartRefreshHandler implements it by
 * forwarding to a host.
 */
package com.telbelia.mscClient.ui.chart.control;

public interface ChartRefreshable {
    void refresh();
}
