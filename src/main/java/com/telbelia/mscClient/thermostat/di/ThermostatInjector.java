/*
 * Declares dependency injection into a ModuleControlFragment.
 */
package com.telbelia.mscClient.thermostat.di;

import com.telbelia.mscClient.moduleControl.base.ModuleControlFragment;

public interface ThermostatInjector {
    void inject(ModuleControlFragment fragment);
}
