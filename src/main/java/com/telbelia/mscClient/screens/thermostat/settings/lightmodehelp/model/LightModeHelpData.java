package com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.model;

/**
 * Holds the first two help pairs, which are the first four items read from the device array.
 */
public class LightModeHelpData {
     private LightModeHelpPair first;
     private LightModeHelpPair second;

    public LightModeHelpData(LightModeHelpPair first, LightModeHelpPair second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Gets first help data.
     * @return - first LightModeHelpPair
     */
    public LightModeHelpPair getFirst() {
        return first;
    }

    /**
     * Gets second help data.
     * @return - second LightModeHelpPair
     */
    public LightModeHelpPair getSecond() {
        return second;
    }
}
