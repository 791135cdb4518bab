/*
 * Gson writes the array of wireless line configs under the JSON key "sensors" to form a PUT
 * request body.
 */
package com.telbelia.mscClient.network.model.put;

import com.google.gson.annotations.SerializedName;

import com.telbelia.mscClient.network.model.WirelessLinesConfigPut;

public class WirelessLinesPUT {

    @SerializedName("sensors")
    private WirelessLinesConfigPut[] sensors;

    public void setWirelessLines(WirelessLinesConfigPut[] sensors) {
        this.sensors = sensors;
    }
}
