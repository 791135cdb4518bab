/*
 * Gson-mapped holder for the JSON keys "config" and "type", where the config object is typed as T,
 * a subtype of ExpansionModuleStatus.
 */
package com.telbelia.mscClient.libraries;

import com.google.gson.annotations.SerializedName;

import com.telbelia.mscClient.network.model.ExpansionModuleStatus;

@SuppressWarnings("unused")
public final class ExpansionModuleConfig<T extends ExpansionModuleStatus> {

    @SerializedName("config")
    private T config;

    @SerializedName("type")
    private String type;

    public final T getConfig() {
        return config;
    }

    public final String getType() {
        return type;
    }
}
