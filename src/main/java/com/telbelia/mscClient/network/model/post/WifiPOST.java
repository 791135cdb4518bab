package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * A new Wi-Fi network of a house.
 */
public class WifiPOST {

    @SerializedName("name")
    private String name;
    @SerializedName("password")
    private String password;

    private WifiPOST(Builder builder) {
        name = builder.name;
        password = builder.password;
    }

    public static final class Builder {
        private String name;
        private String password;

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder password(String val) {
            password = val;
            return this;
        }

        public WifiPOST build() {
            return new WifiPOST(this);
        }
    }
}
