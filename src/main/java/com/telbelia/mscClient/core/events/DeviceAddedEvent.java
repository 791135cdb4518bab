package com.telbelia.mscClient.core.events;

/**
 * Posted when a device has been added to the house.
 */
public class DeviceAddedEvent {
}
