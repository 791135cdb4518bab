package com.telbelia.mscClient.core.events;

/**
 * Posted when the smart setup has added a device; carries only its type.
 */
public class DeviceAddedEvent {
}
