/*
 * Builds weekday power-consumption chart data from random sample values and pushes it to a
 * ChartView. The view is held through a WeakReference, so the presenter does not keep it alive.
 * Results are delivered synchronously from load.
 */
package com.telbelia.mscClient.chart.presenter;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.chart.view.ChartView;
import com.telbelia.mscClient.statistics.model.ChartData2;
import com.telbelia.mscClient.statistics.model.DateRange;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChartPresenter implements ChartLoader {
    WeakReference<ChartView> viewRef;

    public ChartPresenter(ChartView view, DeviceController controller, int deviceID) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void load(DateRange dateRange) {
        List<String> xValues = new ArrayList<>();
        List<Double> yValues = new ArrayList<>();
        List<Double> yValues2 = new ArrayList<>();

        ChartData2 data = new ChartData2(ChartData2.XSpan.WeekDays, ChartData2.DataType.Power);

        // Seven whole values from 0 to 10, one per weekday; Math.round of a value in [0,10) yields
        // 0 through 10.
        for (int i = 0; i < 7; i++) {
            yValues.add((double) Math.round(Math.random() * 10d));
        }
        for (int i = 0; i < 7; i++) {
            yValues2.add(yValues.get(i) + 2d);
        }
        // Adds one bar series on the left axis; the color string is in #AARRGGBB form, which
        // ChartFragment parses with Color.parseColor.
        data.addSeries(yValues, ChartData2.ChartType.Bar, ChartData2.Measure.PowerConsumption, ChartData2.Unit.kWtH, ChartData2.AxisSide.Left, "#77d5dae3");
        // The call reaches the view on the caller's thread; the view decides whether it can
        // render.
        viewRef.get().showChart(data);
    }

}
