/*
 * Gson request body carrying one integer temperature under the key "temperature_love".
 */
package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

public class TempLovePost {
    @SerializedName("temperature_love")
    int temperature;

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }
}
