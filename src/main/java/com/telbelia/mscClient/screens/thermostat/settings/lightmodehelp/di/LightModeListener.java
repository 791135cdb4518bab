/*
 * Declares the callback through which the component receives a built LightModeHelpFragment to
 * inject.
 */
package com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.di;

import com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.view.LightModeHelpFragment;

public interface LightModeListener {
    void onFragmentReady(LightModeHelpFragment fragment);
}
