/*
 * Returns an array of string resource ids for a given light mode index.
 */
package com.telbelia.mscClient.libraries.devices.managers;

public interface  IDeviceInterfaceService {

    int[] getLightModeHelp(int buttonString);
}
