/*
 * Declares the single load() call the help fragment makes to fill itself.
 */
package com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.presenter;

public interface LightModeHelpPresenter {
    void load();
}
