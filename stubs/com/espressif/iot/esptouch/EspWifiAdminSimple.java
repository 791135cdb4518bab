// Stand-in for the Espressif EspTouch library's com.espressif.iot.esptouch.EspWifiAdminSimple
// (not served by any registry): reads the SSID and BSSID of the Wi-Fi network the phone is on.
package com.espressif.iot.esptouch;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class EspWifiAdminSimple {
    private final Context context;

    public EspWifiAdminSimple(Context context) {
        this.context = context;
    }

    private WifiInfo getConnectionInfo() {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return manager == null ? null : manager.getConnectionInfo();
    }

    /** The SSID without the quotes Android puts around it, or null when not on Wi-Fi. */
    public String getWifiConnectedSsid() {
        WifiInfo info = getConnectionInfo();
        if (info == null || info.getSSID() == null || info.getNetworkId() == -1) {
            return null;
        }
        String ssid = info.getSSID();
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /** The access point's BSSID, or null when not on Wi-Fi. */
    public String getWifiConnectedBssid() {
        WifiInfo info = getConnectionInfo();
        return info == null || info.getNetworkId() == -1 ? null : info.getBSSID();
    }
}
