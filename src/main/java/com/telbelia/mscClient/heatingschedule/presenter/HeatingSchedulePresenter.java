/*
 * The operations the schedule screen calls to pick a day, save edited points and reload chart
 * data.
 */
package com.telbelia.mscClient.heatingschedule.presenter;

import com.telbelia.mscClient.libraries.devices.ChartData;

import java.util.List;

public interface HeatingSchedulePresenter {
    void setDay(int tabPosition);

    void saveChartData(List<ChartData> chartPoints);

    int getSelectedDay();

    void showChartData();

    void showSavedChartData();
}
