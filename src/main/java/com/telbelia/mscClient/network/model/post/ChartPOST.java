/*
 * Gson request body that wraps a list of chart entries under the JSON key "chart".
 */
package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

import com.telbelia.mscClient.libraries.devices.ChartData;

import java.util.ArrayList;
import java.util.List;

public class ChartPOST {
    @SerializedName("chart")
    public List<ChartData> chart;

    public void setChart(List<ChartData> chart) {
        // Copies the list, so later changes to the caller's list are not sent; a null argument
        // makes the ArrayList constructor throw NullPointerException.
        this.chart = new ArrayList<>(chart);
    }
}
