/*
 * Gson request body that sends manual and vacation temperatures together, under the same keys that
 * TempManualPOST and TempVacationPOST use on their own. The constructor fixes both values.
 */
package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

public class TempPOST {
    @SerializedName("temperature_manual")
    private int temperature_manual;
    @SerializedName("temperature_vacation")
    private int temperature_vacation;

    public TempPOST(int temperature_manual, int temperature_vacation) {
        super();
        this.temperature_manual = temperature_manual;
        this.temperature_vacation = temperature_vacation;
    }
}
