/*
 * Gson request body describing a device by type, name, MAC address, configuration string and
 * active network index, with a plain getter and setter for each field. Gson sends the fields under
 * snake_case keys.
 */
package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

public class DevicePOST {

    @SerializedName("type")
    public String type;
    @SerializedName("name")
    public String name;
    @SerializedName("mac_address")
    public String mac_address;
    @SerializedName("configuration")
    public String configuration;
    @SerializedName("active_network")
    public int activeNetwork;

    /**
     * Starts with empty strings and -1 instead of null, so Gson writes every key even when a
     * setter is never called. Passing null to a string setter brings back the default behaviour of
     * omitting that key.
     */
    public DevicePOST() {
        type = "";
        name = "";
        mac_address = "";
        configuration = "";
        activeNetwork = -1;
    }
    public int getActiveNetwork() {
        return activeNetwork;
    }

    public String getConfiguration() {
        return configuration;
    }

    public String getMac_address() {
        return mac_address;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setActiveNetwork(int activeNetwork) {
        this.activeNetwork = activeNetwork;
    }

    public void setConfiguration(String configuration) {
        this.configuration = configuration;
    }

    public void setMac_address(String mac_address) {
        this.mac_address = mac_address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
