/*
 * Gson request body carrying one vacation temperature integer under temperature_vacation. The
 * constructor fixes it and the getter only reads it back.
 */
package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

public class TempVacationPOST {
    @SerializedName("temperature_vacation")
    private int temperature_vacation;

    public TempVacationPOST(int temperature_vacation) {
        super();
        this.temperature_vacation = temperature_vacation;
    }

    public int getTemperature_vacation() {
        return temperature_vacation;
    }

}
