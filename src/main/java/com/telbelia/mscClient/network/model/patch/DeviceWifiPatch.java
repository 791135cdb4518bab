/*
 * Sends only active_network as a JSON body. The nested Builder collects the value, and build
 * passes the Builder to the private constructor, which copies the value through the setter.
 */
package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

public class DeviceWifiPatch {


    /**
     * A primitive int, so a Builder that never calls activeNetwork yields 0 in the body.
     */
    @SerializedName("active_network")
    private int activeNetwork;

    private DeviceWifiPatch(Builder builder) {
        this.setActiveNetwork(builder.activeNetwork);
    }

    public int getActiveNetwork() {
        return activeNetwork;
    }

    public void setActiveNetwork(int activeNetwork) {
        this.activeNetwork = activeNetwork;
    }

    public static final class Builder {
        private int activeNetwork;

        public Builder() {
        }

        public Builder activeNetwork(int activeNetwork) {
            this.activeNetwork = activeNetwork;
            return this;
        }

        public DeviceWifiPatch build() {
            return new DeviceWifiPatch(this);
        }
    }
}
