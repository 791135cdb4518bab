package com.telbelia.mscClient.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * One wireless sensor in the full PUT of the wireless lines: serial number, group and name.
 */
public class WirelessLinesConfigPut {

    @SerializedName("serial_number")
    private int serialNumber;
    @SerializedName("group")
    private String group;
    @SerializedName("name")
    private String name;

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setName(String name) {
        this.name = name;
    }
}
