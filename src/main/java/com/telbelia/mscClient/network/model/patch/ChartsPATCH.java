/*
 * Carries a device's comfort and economical chart temperatures as a JSON body. The nested Builder
 * collects both values, and build passes itself to the public constructor, which copies them
 * through the setters. Both fields are primitive ints, so Gson always writes them, as 0 when they
 * were never set.
 */
package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

public class ChartsPATCH {

    @SerializedName("chart_temperature_comfort")
    private int chartTemperatureComfort;
    @SerializedName("chart_temperature_economical")
    private int chartTemperatureEconomical;

    /**
     * Public, so any Builder can be passed in directly; a null builder throws NullPointerException
     * on the first field read.
     */
    public ChartsPATCH(Builder builder) {
        this.setChartTemperatureComfort(builder.chartTemperatureComfort);
        this.setChartTemperatureEconomical(builder.chartTemperatureEconomical);
    }

    public int getChartTemperatureComfort() {
        return chartTemperatureComfort;
    }

    public int getChartTemperatureEconomical() {
        return chartTemperatureEconomical;
    }

    public void setChartTemperatureComfort(int chartTemperatureComfort) {
        this.chartTemperatureComfort = chartTemperatureComfort;
    }

    public void setChartTemperatureEconomical(int chartTemperatureEconomical) {
        this.chartTemperatureEconomical = chartTemperatureEconomical;
    }

    /**
     * Each setter returns the same Builder so calls chain; the ints are copied on build, so one
     * Builder can build several patches that don't affect each other.
     */
    public static final class Builder {
        private int chartTemperatureComfort;
        private int chartTemperatureEconomical;

        public Builder() {
        }

        public ChartsPATCH build() {
            return new ChartsPATCH(this);
        }

        public Builder chartTemperatureComfort(int chartTemperatureComfort) {
            this.chartTemperatureComfort = chartTemperatureComfort;
            return this;
        }

        public Builder chartTemperatureEconomical(int chartTemperatureEconomical) {
            this.chartTemperatureEconomical = chartTemperatureEconomical;
            return this;
        }
    }
}
