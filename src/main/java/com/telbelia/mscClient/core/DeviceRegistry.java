/*
 * Maps device MAC strings to device objects in one static table. setDevices rebuilds that table
 * from a list and getDevice reads it. The singleton instance adds no state of its own, so static
 * calls and instance calls share the same map.
 */
package com.telbelia.mscClient.core;

import android.util.Log;

import com.telbelia.mscClient.libraries.devices.BaseDevice;

import java.util.ArrayList;
import java.util.HashMap;

public class DeviceRegistry {

    private static DeviceRegistry instance;

    private static HashMap<String, BaseDevice> devicesByMac = new HashMap<>();

    private DeviceRegistry() {
    }

    public synchronized static DeviceRegistry getInstance() {
        if (instance == null) instance = createInstance();
        return instance;
    }

    private static DeviceRegistry createInstance() {
        instance = new DeviceRegistry();
        return instance;
    }

    /**
     * Clears the map before filling it, so devices missing from the new list are gone. When two
     * devices share a MAC, the later one in list order wins.
     */
    public static void setDevices(ArrayList<BaseDevice> devices){
        devicesByMac.clear();
        for(BaseDevice d : devices)
            devicesByMac.put(d.getMAC(),d);
        Log.e("ManageBaseDevice","Devices MAC's" + devicesByMac.keySet());
    }

    public static void clearDevices() {
        devicesByMac.clear();
    }

    public BaseDevice getDevice(String mac){
        return devicesByMac.get(mac);
    }
}
