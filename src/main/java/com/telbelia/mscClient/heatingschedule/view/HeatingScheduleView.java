/*
 * Callbacks the presenter uses to hand chart points to the schedule screen and request a redraw.
 */
package com.telbelia.mscClient.heatingschedule.view;

import com.telbelia.mscClient.libraries.devices.ChartData;

import java.util.ArrayList;

public interface HeatingScheduleView {
    void setChartData(ArrayList<ChartData> chartData);

    void onChartChanged();

    void replaceChartData(ArrayList<ChartData> chartData);
}
