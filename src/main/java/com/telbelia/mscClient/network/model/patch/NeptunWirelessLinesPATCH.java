/*
 * Sends a list of wireless sensor names under wireless_sensors_names in two steps:
 * Builder.wirelessSensorsNames stores the list, then build hands the Builder to the private
 * constructor.
 */
package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NeptunWirelessLinesPATCH {

    @SerializedName("wireless_sensors_names")
    private List<String> wirelessSensorsNames;

    /**
     * Assigns the Builder's list reference, so the patch, the Builder and the caller who supplied
     * the list all share one list object.
     */
    private NeptunWirelessLinesPATCH(Builder builder) {
        this.setWirelessSensorsNames(builder.wirelessSensorsNames);
    }

    public List<String> getWirelessSensorsNames() {
        return wirelessSensorsNames;
    }

    public void setWirelessSensorsNames(List<String> wirelessSensorsNames) {
        this.wirelessSensorsNames = wirelessSensorsNames;
    }

    public static final class Builder {
        private List<String> wirelessSensorsNames;

        public Builder() {
        }

        public NeptunWirelessLinesPATCH build() {
            return new NeptunWirelessLinesPATCH(this);
        }

        public Builder wirelessSensorsNames(List<String> wirelessSensorsNames) {
            this.wirelessSensorsNames = wirelessSensorsNames;
            return this;
        }
    }
}
