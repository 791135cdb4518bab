package com.telbelia.mscClient.esptouch;

import com.espressif.iot.esptouch.IEsptouchResult;

import e.b.m;

/**
 * Contract for running an Esptouch task with network credentials and for cancelling it.
 */
public interface EsptouchService {
    m<IEsptouchResult> executeTask(String ssid, String bssid, String password);

    void cancel();
}
