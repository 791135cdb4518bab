/*
 * Request body that only its Builder can create, since the constructor is private. Any field the
 * Builder did not set is left null.
 */
package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

/**
 * Changed name and password of a saved Wi-Fi network.
 */
public class WifiPatch {

    @SerializedName("name")
    private String name;
    @SerializedName("password")
    private String password;

    /**
     * Copies both values once; there are no setters, so the body cannot change after build.
     */
    private WifiPatch(Builder builder) {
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

        public WifiPatch build() {
            return new WifiPatch(this);
        }
    }
}
