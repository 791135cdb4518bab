/*
 * Declares the injection entry point that supplies ThermostatControlFragment's dependencies
 * through inject.
 */
package com.telbelia.mscClient.thermostat.injection;

import com.telbelia.mscClient.thermostat.control.ThermostatControlFragment;

public interface ThermostatFragmentInjector {
  void inject(ThermostatControlFragment thermostatFragment);
}
