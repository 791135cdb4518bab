/*
 * Declares the injection entry point that fills a ThermostatDetailFragment's dependencies.
 */
package com.telbelia.mscClient.thermostatSensor.injection;

import com.telbelia.mscClient.thermostat.detail.ThermostatDetailFragment;

public interface ThermostatSensorInjector {
    void inject(ThermostatDetailFragment thermostatSensorFragment);
}
