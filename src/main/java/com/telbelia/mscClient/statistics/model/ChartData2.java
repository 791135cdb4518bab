/*
 * Holds one chart's input: a title resource chosen by data type, a point count fixed by x span,
 * optional axis labels and an ordered list of series. addSeries wraps the values in a ChartSeries
 * and resolves its legend and unit string resources through two enum-keyed maps. Every Measure and
 * Unit value has an entry, so these lookups yield a resource id for any non-null argument.
 * Consumers read the series in insertion order.
 */
package com.telbelia.mscClient.statistics.model;

import com.SES.MCSClient.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChartData2 {

    /**
     * Stays 0 unless the data type is one of the three matched below.
     */
    private Integer titleRes = 0;

    public ChartData2(XSpan xSpan, DataType measureType) {
        // Only WeekDays sets a count (7). FreeArray leaves it at 0, which tells the chart to take
        // axis labels from setLabels.
        switch (xSpan)
        {
            case WeekDays:
                pointCount =7;
                break;
        }

        switch (measureType)
        {
            case Power:
                titleRes = R.string.STATISTIC_PowerConsumptionTitle;
                break;
            case Water:
                titleRes = R.string.STATISTIC_WaterConsumptionTitle;
                break;
            case Temperature:
                titleRes = R.string.STATISTIC_TemperatureConsumptionTitle;
                break;
            default:
                return;
        }

    }
    /**
     * The chartType argument is passed to ChartSeries but is not stored there.
     */
    public void addSeries(List<Double> data, ChartType chartType, Measure measure, Unit unit, AxisSide axis, String color) {
        ChartSeries chartSeries = new ChartSeries(data, chartType);
        chartSeries.setLabelRes(measureLabels.get(measure));
        chartSeries.setUnitRes(unitLabels.get(unit));
        chartSeries.setAxis(axis);
        chartSeries.setColor(color);
        series.add(chartSeries);
    }

    public Integer getTitleRes() {
        return titleRes;
    }

    /**
     * Kept in insertion order; order of addSeries calls decides which series is drawn first.
     */
    List<ChartData2.ChartSeries> series= new ArrayList<ChartData2.ChartSeries>();
    Integer pointCount = 0;
    /**
     * Null until setLabels is called.
     */
    List<String> labels;
    public List<ChartData2.ChartSeries> getSeries() {
        return series;
    }
    public List<String> getLabels() {
        return labels;
    }
    public Integer getPointCount() {
        return pointCount;
    }
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing ChartData2, as addSeries
     * provides.
     */
    public class ChartSeries {
        List<Double> values;

        public String getColor() {
            return color;
        }

        /**
         * Default color, in the hex form Color.parseColor accepts, used when setColor is never
         * called.
         */
        String color = "#d5dae3";

        Integer labelRes;
        Integer unitRes;
        ChartData2.AxisSide axis = ChartData2.AxisSide.None;

        public ChartSeries(List<Double> data, ChartType chartType) {
            this.values = data;
        }



        public List<Double> getValues() {
            return values;
        }

        public Integer getLabelRes() {
            return labelRes;
        }

        public Integer getUnitRes() {
            return unitRes;
        }

        public AxisSide getAxis() {
            return axis;
        }



        public void setColor(String color) {
            this.color = color;
        }

        public void setLabelRes(Integer labelRes) {
            this.labelRes = labelRes;
        }

        public void setUnitRes(Integer unitRes) {
            this.unitRes = unitRes;
        }

        public void setAxis(AxisSide axis) {
            this.axis = axis;
        }
    }

    public enum XSpan {
        WeekDays, FreeArray
    }

    public enum DataType {
        Power, Water, Temperature
    }
    public enum Measure {
        PowerConsumption, HotWaterConsumption, ColdWaterConsumption, SetTemperatureConsumption, MeasuredTemperatureConsumption
    }

    public enum Unit {
        kWtH, m3, C
    }
    public enum AxisSide {
        Left, Right, None
    }
    public enum ChartType {
        Bar, Line
    }


    /**
     * Double-brace initialisation builds a new anonymous HashMap subclass per ChartData2, filled
     * before the constructor body runs.
     */
    Map<Measure, Integer> measureLabels = new HashMap<Measure, Integer>() {{
        put(Measure.PowerConsumption, R.string.STATISTIC_PowerConsumptionLegend);
        put(Measure.HotWaterConsumption, R.string.STATISTIC_WaterConsumptionLegendHot);
        put(Measure.ColdWaterConsumption, R.string.STATISTIC_WaterConsumptionLegendCold);
        put(Measure.SetTemperatureConsumption, R.string.STATISTIC_TemperatureConsumptionSet);
        put(Measure.MeasuredTemperatureConsumption, R.string.STATISTIC_TemperatureConsumptionMeasured);
    }};
    Map<Unit, Integer> unitLabels = new HashMap<Unit, Integer>() {{
        put(Unit.kWtH, R.string.PLACEHOLDER_kilowatt_hour);
        put(Unit.m3, R.string.PLACEHOLDER_meter);
        put(Unit.C, R.string.PLACEHOLDER_celsius);
    }};
}
