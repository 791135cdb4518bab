/*
 * Single-method contract for a screen that redraws its statistics on request.
 */
package com.telbelia.mscClient.teplolux.statistic;

public interface StatisticsRefreshable {
    void refresh();
}
