/*
 * Holds an RS-485 bus address and speed as plain ints, with address serialized under bus_address;
 * both are always written, as 0 when not set.
 */
package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

public final class Rs485Patch {

    @SerializedName("bus_address")
    private int address;
    @SerializedName("speed")
    private int speed;

    public final int getAddress() {
        return address;
    }

    public final int getSpeed() {
        return speed;
    }

    public final void setAddress(int address) {
        this.address = address;
    }

    public final void setSpeed(int speed) {
        this.speed = speed;
    }
}
