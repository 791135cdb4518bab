/*
 * Gson request body with one current temperature integer under curr_temperature. The constructor
 * fixes the value and the getter only reads it back.
 */
package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

public class TempCurrentPOST {
    @SerializedName("curr_temperature")
    private int temperature_current;

    public TempCurrentPOST(int temperature_current) {
        super();
        this.temperature_current = temperature_current;
    }

    public int getTemperature_current() {
        return temperature_current;
    }

}
