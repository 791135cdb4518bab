/*
 * Declares open-window calls: availability check, reset and minute timeout.
 */
package com.telbelia.mscClient.libraries.devices;

public interface OpenWindow {

    boolean hasOpenWindowMode();
    void resetOpenWindowMode();
    void setOpenWindowModeTimeout(int minutes);
}
