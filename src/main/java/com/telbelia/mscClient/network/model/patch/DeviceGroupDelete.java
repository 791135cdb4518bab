package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

/**
 * The field has no setter and stays null. Whether it appears as JSON null depends on whether the
 * Gson instance writes nulls.
 */
public class DeviceGroupDelete {

    @SerializedName("group")
    private Integer group = null;

}
