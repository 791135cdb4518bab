/*
 * A JSON body whose only field, name, defaults to connect_new_sensors, so a fresh instance needs
 * no setter call.
 */
package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

public final class ConnectNewSensorsPATCH {

    @SerializedName("name")
    private String name = "connect_new_sensors";

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
