/*
 * Declares no methods; the copy fragment holds an instance of it, supplied through its injector.
 */
package com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.presenter;

public interface HeatingSchedule {
}
