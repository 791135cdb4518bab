/*
 * Declares what the help presenter pushes to the screen: the light mode number and the help data.
 */
package com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.view;

import com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.model.LightModeHelpData;

public interface LightModeHelpView {
    void showLightMode(int lightMode);
    void showHelpData(LightModeHelpData helpData);
}
