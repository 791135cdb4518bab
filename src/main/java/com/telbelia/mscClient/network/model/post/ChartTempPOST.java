/*
 * Gson request body with two integer temperatures, comfort and economical, under the
 * chart_temperature keys. It is created only through the nested Builder, and the private
 * constructor passes the builder's values on through the setters. Any builder value that was never
 * set arrives as 0.
 */
package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

public class ChartTempPOST {

    @SerializedName("chart_temperature_comfort")
    public int tempComfort;

    @SerializedName("chart_temperature_economical")
    public int tempEconomical;

    private ChartTempPOST(Builder builder) {
        setTempComfort(builder.tempComfort);
        setChart_temperature_economical(builder.tempEconomical);
    }



    public void setChart_temperature_economical(int economical) {
        this.tempEconomical = economical;
    }

    public void setTempComfort(int comfort) {
       this.tempComfort = comfort;
    }

    /**
     * Each builder method returns the same builder so calls chain, e.g. new
     * Builder().tempComfort(22).tempEconomical(18).build() yields comfort 22 and economical 18.
     */
    public static final class Builder {
        private int tempComfort;
        private int tempEconomical;

        public Builder() {
        }

        public Builder tempComfort(int val) {
            tempComfort = val;
            return this;
        }

        public Builder tempEconomical(int val) {
            tempEconomical = val;
            return this;
        }

        public ChartTempPOST build() {
            return new ChartTempPOST(this);
        }
    }
}
