/*
 * A group body whose public fields are set directly; name starts as an empty string and devices
 * starts as null.
 */
package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupPATCH {

    @SerializedName("devices")
    public List<Integer> devices;
    @SerializedName("name")
    public String name = "";
}
