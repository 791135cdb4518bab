/*
 * Abstracts the lookup of the current Wi-Fi network's SSID and BSSID.
 */
package com.telbelia.mscClient.esptouch;

public interface WifiInfoSource {
    public String getSsid();

    public String getBssid();
}
