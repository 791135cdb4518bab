/*
 * Declares the injection entry point that fills a ThermostatControlFragment's dependencies.
 */
package com.telbelia.mscClient.thermostat.di2;

import com.telbelia.mscClient.thermostat.ui.ThermostatControlFragment;

public interface ThermostatFragmentInjector {

    void inject(ThermostatControlFragment fragment);

}
