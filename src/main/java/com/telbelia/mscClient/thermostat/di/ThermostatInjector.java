package com.telbelia.mscClient.thermostat.di;

import com.telbelia.mscClient.presentation.moduleControl.thermostat.group.view.ModuleControlFragment;

/**
 * Injection target for the fragment that controls a thermostat group.
 */
public interface ThermostatInjector {
    void inject(ModuleControlFragment fragment);
}
