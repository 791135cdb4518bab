/*
 * Declares one injection method for ThermostatInfoFragment.
 */
package com.telbelia.mscClient.thermostatinfo.di;

import com.telbelia.mscClient.thermostatinfo.view.ThermostatInfoFragment;

public interface ThermostatInfoComponent {
    void inject(ThermostatInfoFragment fragment);
}
