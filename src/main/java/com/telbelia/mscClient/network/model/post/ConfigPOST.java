/*
 * Gson request body carrying one configuration string under the key "configuration".
 */
package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

public class ConfigPOST {

    @SerializedName("configuration")
    private String config;

    /**
     * Until this is called the field is null, and Gson by default leaves null fields out of the
     * JSON.
     */
    public void setConfig(String configuration) {
        this.config = configuration;
    }
}
