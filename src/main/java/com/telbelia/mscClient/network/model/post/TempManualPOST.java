/*
 * Gson request body carrying a manual temperature integer under temperature_manual. The value is
 * set once in the constructor and there is no setter.
 */
package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

public class TempManualPOST {
    @SerializedName("temperature_manual")
    private int temperature_manual;

    public TempManualPOST(int temperature_manual) {
        super();
        this.temperature_manual = temperature_manual;
    }

    public int getTemperature_manual() {
        return temperature_manual;
    }



}
