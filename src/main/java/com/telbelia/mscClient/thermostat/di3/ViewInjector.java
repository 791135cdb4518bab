/*
 * Injects the presenter and house repository into a ThermostatFragment.
 */
package com.telbelia.mscClient.thermostat.di3;

import com.telbelia.mscClient.thermostat.list.ThermostatFragment;

public interface ViewInjector {
    void inject(ThermostatFragment fragment);
}
