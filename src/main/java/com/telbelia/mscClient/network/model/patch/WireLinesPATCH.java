/*
 * Sends an array of wire line configs under wire_lines_config; the array is null until
 * setWireLines stores one, and it is kept as given.
 */
package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

import com.telbelia.mscClient.network.model.WireLinesConfig;

public class WireLinesPATCH {

    @SerializedName("wire_lines_config")
    private WireLinesConfig[] wireLines;

    public void setWireLines(WireLinesConfig[] wireLines) {
        this.wireLines = wireLines;
    }
}
