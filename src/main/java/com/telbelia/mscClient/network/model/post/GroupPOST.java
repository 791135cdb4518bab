/*
 * Gson request body naming a group and listing the integer ids of its devices. Both values come
 * from the nested Builder through the private constructor. The name has no setter, while devices
 * stays a public field.
 */
package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupPOST {

    @SerializedName("name")
    private String name;

    @SerializedName("devices")
    public List<Integer> devices;

    private GroupPOST(Builder builder) {
        name = builder.name;
        // Stores the caller's list reference without copying it, so later edits to that list
        // change what gets sent.
        devices = builder.devices;
    }

    public static final class Builder {
        private String name;
        private List<Integer> devices;

        public Builder() {
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder devices(List<Integer> val) {
            devices = val;
            return this;
        }

        public GroupPOST build() {
            return new GroupPOST(this);
        }
    }
}
