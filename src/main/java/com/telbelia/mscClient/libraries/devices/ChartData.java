/*
 * Gson-mapped chart point pairing a time, read from the JSON key "minutes", with an integer
 * temperature.
 */
package com.telbelia.mscClient.libraries.devices;

import com.google.gson.annotations.SerializedName;

public class ChartData {

    @SerializedName("minutes")
    private int time;

    @SerializedName("temperature")
    private int temperature;

    public ChartData(int time, int temperature){
        this.time = time;
        this.temperature = temperature;
    }

    public int getTemperature() {
        return this.temperature;
    }

    public int getTime() {
        return this.time;
    }

}
