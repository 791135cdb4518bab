package com.telbelia.mscClient.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * One wireless sensor in the PATCH of the wireless lines: its serial number and new name.
 */
public class WirelessLinesConfigPatch {

    @SerializedName("serial_number")
    private int serialNumber;
    @SerializedName("name")
    private String name;

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setName(String name) {
        this.name = name;
    }
}
