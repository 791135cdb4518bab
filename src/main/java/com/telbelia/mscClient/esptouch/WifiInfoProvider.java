/*
 * Reports the SSID and BSSID of the Wi-Fi network the device is connected to, by delegating both
 * queries to an EspWifiAdminSimple built from the given Context.
 */
package com.telbelia.mscClient.esptouch;

import android.content.Context;

import com.espressif.iot.esptouch.EspWifiAdminSimple;

public class WifiInfoProvider implements WifiInfoSource {
    EspWifiAdminSimple wifiAdmin;

    public WifiInfoProvider(Context context) {
        wifiAdmin = new EspWifiAdminSimple(context);
    }

    @Override
    public String getSsid() {
        return wifiAdmin.getWifiConnectedSsid();
    }

    @Override
    public String getBssid() {
        return wifiAdmin.getWifiConnectedBssid();
    }
}
