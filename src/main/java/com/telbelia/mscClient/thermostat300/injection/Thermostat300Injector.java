/*
 * Declares the injection entry point that fills a Thermostat300Fragment's dependencies.
 */
package com.telbelia.mscClient.thermostat300.injection;

import com.telbelia.mscClient.thermostat300.view.Thermostat300Fragment;

public interface Thermostat300Injector {
    void inject(Thermostat300Fragment thermostat300Fragment);
}
