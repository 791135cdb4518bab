package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

/**
 * The field has no setter and stays null. The app's Gson instance writes nulls, so it goes out as
 * "group": null and the server takes the device out of its group.
 */
public class DeviceGroupDelete {

    @SerializedName("group")
    private Integer group = null;

}
