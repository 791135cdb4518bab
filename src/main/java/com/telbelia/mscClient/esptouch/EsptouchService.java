/*
 * Defines how an Esptouch run is started with network credentials and how it is cancelled.
 */
package com.telbelia.mscClient.esptouch;

import com.espressif.iot.esptouch.IEsptouchResult;

import io.reactivex.Observable;

public interface EsptouchService {
    Observable<IEsptouchResult> executeTask(String ssid, String bssid, String password);

    void cancel();
}
