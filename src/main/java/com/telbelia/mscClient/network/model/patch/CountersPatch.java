/*
 * Holds one counter's name, hot-water flag, maximum, step and current value, all set once by the
 * constructor; there are no accessors, so the fields are reached only through serialization or
 * reflection.
 */
package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

public class CountersPatch {
    @SerializedName("name")
    private String name;
    @SerializedName("for_hot_water")
    private boolean forHotWater;
    @SerializedName("max_value")
    private int maxValue;
    @SerializedName("step")
    private int step;
    @SerializedName("value")
    private int value;

    public CountersPatch(String name, boolean forHotWater, int maxValue,
                         int step, int value) {
        this.name = name;
        this.forHotWater = forHotWater;
        this.maxValue = maxValue;
        this.step = step;
        this.value = value;
    }
}
