package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a new house: its name and time zone id.
 */
public class HousePOST {

    @SerializedName("name")
    private String name;
    @SerializedName("timezone")
    private String timezone;

    public void setName(String name) {
        this.name = name;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
