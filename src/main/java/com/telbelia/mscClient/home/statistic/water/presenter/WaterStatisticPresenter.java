/*
 * Loads a house's water statistics for a date range and shows them as two bar series, hot and
 * cold. load creates a fresh ChartData2, shows it as the summary immediately and queries the
 * repository; the callback compares chartData with the object it captured, so only the latest
 * load's response is charted. Both series share the x labels built from the timestamps.
 */
package com.telbelia.mscClient.home.statistic.water.presenter;

import com.telbelia.mscClient.types.Count;
import com.telbelia.mscClient.helpers.DateFormatHelper;
import com.telbelia.mscClient.network.api.FamilyRepository;
import com.telbelia.mscClient.network.model.HouseStatistic;
import com.telbelia.mscClient.chart.presenter.ChartLoader;
import com.telbelia.mscClient.chart.view.ChartView;
import com.telbelia.mscClient.statistics.model.ChartData2;
import com.telbelia.mscClient.statistics.model.DateRange;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WaterStatisticPresenter implements ChartLoader {
    WeakReference<ChartView> viewRef;
    FamilyRepository api;
    int houseId;
    private ChartData2 chartData;

    public WaterStatisticPresenter(ChartView view, FamilyRepository api, int houseId) {
        this.viewRef = new WeakReference<ChartView>(view);
        this.api = api;
        this.houseId = houseId;
    }

    private void populateChart(Count granularity, List<HouseStatistic> data) {

        List<Double> Hot = new ArrayList<Double>();
        List<Double> Cold = new ArrayList<Double>();
        List<String> Labels = new ArrayList<String>();
        for (HouseStatistic item : data) {

            Labels.add(org.joda.time.DateTime.parse(item.getTimestamp(), org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")).toString(DateFormatHelper.getDateFormat(granularity)));
            // Both readings are divided by 1000.0, e.g. a cold value of 1500 is plotted as 1.5 in
            // unit m3.
            Cold.add(item.getCold() / 1000.0);
            Hot.add(item.getHot() / 1000.0);
        }


        chartData.setLabels((Labels));
        // Hot is added before cold and gets AxisSide.None, while cold takes the left axis.
        chartData.addSeries(Hot, ChartData2.ChartType.Bar, ChartData2.Measure.HotWaterConsumption, ChartData2.Unit.m3, ChartData2.AxisSide.None, "#ff9933");
        chartData.addSeries(Cold, ChartData2.ChartType.Bar, ChartData2.Measure.ColdWaterConsumption, ChartData2.Unit.m3, ChartData2.AxisSide.Left, "#3dc6fa");
        ChartView view = viewRef.get();
        if (view != null) view.showChart(chartData);
    }

    private void handleResponse(DateRange d, List<HouseStatistic> result, Throwable throwable) throws Exception {
        // An error is printed before any data is charted; a callback carrying neither does
        // nothing.
        if (throwable != null) throwable.printStackTrace();
        if (result != null) populateChart(d.getGranularity(), result);

    }


    @Override
    public void load(DateRange d) {
        ChartData2 current = new ChartData2(ChartData2.XSpan.FreeArray, ChartData2.DataType.Water);
        // Assigned before the request so the callback's identity check treats any later load as a
        // replacement.
        chartData = current;
        viewRef.get().showSummary(chartData);
        api.getHouseStatistics(houseId, d).subscribe((statistics, error) -> {
            if (current == chartData) handleResponse(d, statistics, error);
        });

    }
}
