/*
 * Operations the light-mode screen asks of its presenter: listing, opening and selecting modes.
 */
package com.telbelia.mscClient.lightmode.presenter2;

public interface LightModePresenter {
    void loadModes();

    void openModeDetails(int mode);

    void setMode(int mode);
}
