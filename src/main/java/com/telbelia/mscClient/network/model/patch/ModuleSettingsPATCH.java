/*
 * Pairs a module config object with a washing floors mode string. setWashingFloorsMode writes the
 * mode as on or off from a Boolean.
 */
package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

import com.telbelia.mscClient.network.model.ModuleConfig;

public class ModuleSettingsPATCH {

    @SerializedName("module_config")
    public ModuleConfig moduleConfig = new ModuleConfig();
    @SerializedName("washing_floors_mode")
    public String washingFloorsMode = "";
    private final static String ON = "on";
    private final static String OFF = "off";

    public void setModuleConfig(ModuleConfig moduleConfig) {
        this.moduleConfig = moduleConfig;
    }

    /**
     * A null argument throws NullPointerException when it is unboxed in the conditional.
     */
    public void setWashingFloorsMode(Boolean washingFloorsValue) {
        washingFloorsMode = (washingFloorsValue ? ON : OFF);
    }


}
