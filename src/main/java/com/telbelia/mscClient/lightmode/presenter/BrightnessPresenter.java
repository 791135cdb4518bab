/*
 * Reads a device's brightness into the view and saves changed values.
 */
package com.telbelia.mscClient.lightmode.presenter;

public interface BrightnessPresenter {
    void loadBrightness();

    void changeBrightness(int progress);
}
