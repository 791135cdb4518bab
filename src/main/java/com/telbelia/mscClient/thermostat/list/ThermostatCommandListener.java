/*
 * Callback pair for turning a thermostat on or off.
 */
package com.telbelia.mscClient.thermostat.list;

public interface ThermostatCommandListener {
    void onTurnOn();
    void onTurnOff();
}
