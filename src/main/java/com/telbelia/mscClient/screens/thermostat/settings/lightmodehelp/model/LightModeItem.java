package com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.model;

/**
 * Two consecutive values of the device's light mode help array.
 */
public class LightModeItem {
    private final int first;
    private final int second;

    public LightModeItem(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }
}
