/*
 * Loads a house's power statistics for a date range and shows them as one bar series. load starts
 * a fresh ChartData2, shows it as the summary at once, then queries the repository; a response is
 * applied only while chartData is still the object that load created, so a slower earlier request
 * cannot overwrite a later one. The view is held weakly and updated only if still present.
 */
package com.telbelia.mscClient.home.statistic.power.presenter;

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

public class PowerStatisticPresenter implements ChartLoader {
    WeakReference<ChartView> viewRef;
    FamilyRepository api;
    int houseId;
    private ChartData2 chartData;

    public PowerStatisticPresenter(ChartView view, FamilyRepository api, int houseId) {
        this.viewRef = new WeakReference<>(view);
        this.api = api;
        this.houseId = houseId;
    }

    private void populateChart(Count granularity, List<HouseStatistic> data) {

        List<Double> Power = new ArrayList<>();
        List<String> Labels = new ArrayList();
        for (HouseStatistic item : data) {

            // Timestamps must match yyyy-MM-dd'T'HH:mm:ss; the label text uses whatever format
            // DateFormatHelper picks for the granularity.
            Labels.add(org.joda.time.DateTime.parse(item.getTimestamp(), org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")).toString(DateFormatHelper.getDateFormat(granularity)));
            // E.g. a power value of 2500 is plotted as 2.5.
            Power.add(item.getPower() / 1000.0);
        }

        chartData.setLabels((Labels));
        chartData.addSeries(Power, ChartData2.ChartType.Bar, ChartData2.Measure.PowerConsumption, ChartData2.Unit.kWtH, ChartData2.AxisSide.Left, "#db0f2c");

        ChartView view = viewRef.get();
        if (view != null)
            view.showChart(chartData);
    }

    private void handleResponse(DateRange d, List<HouseStatistic> result, Throwable throwable) throws Exception {
        // Data and error are handled independently: any data is charted first, then any error is
        // printed.
        if (result != null)
            populateChart(d.getGranularity(), result);
        if (throwable != null)
            throwable.printStackTrace();
    }


    @Override
    public void load(DateRange d) {

        chartData = new ChartData2(ChartData2.XSpan.FreeArray, ChartData2.DataType.Power);
        final ChartData2 requested = chartData;
        viewRef.get().showSummary(chartData);
        api.getHouseStatistics(houseId, d).subscribe((statistics, error) -> {
            if (requested == chartData)
                handleResponse(d, statistics, error);
        });

    }
}
