package com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.model;

/**
 * This is the class for data that represents help pair.
 */
public class LightModeHelpPair {
    /**
     * first holds the earlier of two consecutive items read from the device array, and second
     * holds the later one.
     */
    private LightModeItem first;
    private LightModeItem second;

    public LightModeHelpPair(LightModeItem first, LightModeItem second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Gets first light mode help data.
     * @return - first LightModeItem
     */
    public LightModeItem getFirst() {
        return first;
    }

    /**
     * Gets second light mode help data.
     * @return - second LightModeItem
     */
    public LightModeItem getSecond() {
        return second;
    }
}
