/*
 * Holds one statistics sample parsed by Gson: a timestamp string plus power, cold-water and
 * hot-water readings. The readings are boxed Integers, so a key missing from the JSON leaves its
 * getter returning null.
 */
package com.telbelia.mscClient.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Класс для хранения статистики девайсов.
 */
public class DeviceStatistic {

    @SerializedName("timestamp")
    private String timestamp;

    /**
     * Filled from the JSON key power and exposed through getValue and setValue.
     */
    @SerializedName("power")
    private Integer value;

    /* Показания холодной воды */
    @SerializedName("cold")
    private Integer coldWater;

    /* Показания горячей воды */
    @SerializedName("hot")
    private Integer hotWater;


    public Integer getColdWater() {
        return coldWater;
    }

    public Integer getHotWater() {
        return hotWater;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public Integer getValue() {
        return value;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
