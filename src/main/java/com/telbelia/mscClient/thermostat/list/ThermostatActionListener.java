/*
 * Callback pair for asking a caller to refresh or to dismiss.
 */
package com.telbelia.mscClient.thermostat.list;

public interface ThermostatActionListener {
    void  onRefresh();
    void  onDismiss();
}
