package com.telbelia.mscClient.libraries;

import c.e.c.x.c_2;

import com.telbelia.mscClient.network.model.ExpansionModuleStatus;

/**
 * Generic holder pairing a status config of type T with its type string; read-only.
 */
@SuppressWarnings("unused")
public final class ExpansionModuleConfig<T extends ExpansionModuleStatus> {

    @c_2("config")
    private T config;

    @c_2("type")
    private String type;

    public final T getConfig() {
        return config;
    }

    public final String getType() {
        return type;
    }
}
