package com.telbelia.mscClient.screens.thermostat.settings.lightmode.di;

import com.telbelia.mscClient.lightmode.view2.LightModeFragment;

/**
 * Receives a LightModeFragment to supply its dependencies.
 */
public interface LightModeHelpListener {
    /**
     * Called with the fragment whose presenter is to be injected.
     */
    void onFragmentReady(LightModeFragment fragment);
}
