/*
 * Holds one temperature sample as Gson maps it from JSON: a temperature, a current temperature and
 * a timestamp. Both temperatures are boxed Integer, so a missing key stays null instead of
 * becoming 0. The timestamp is kept as unparsed text.
 */
package com.telbelia.mscClient.network.model;

import com.google.gson.annotations.SerializedName;

public class TeploluxThermoStatistic {

    @SerializedName("temperature")
    private Integer temperature;
    @SerializedName("temperature_current")
    private Integer temperatureCurrent;
    @SerializedName("timestamp")
    private String timestamp;

    public Integer getTemperature() {
        return temperature;
    }

    public Integer getTemperatureCurrent() {
        return temperatureCurrent;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTemperature(Integer temperature) {
        this.temperature = temperature;
    }

    public void setTemperatureCurrent(Integer temperatureCurrent) {
        this.temperatureCurrent = temperatureCurrent;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
