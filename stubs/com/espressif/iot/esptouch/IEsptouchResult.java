// Stand-in for the Espressif EspTouch library's com.espressif.iot.esptouch.IEsptouchResult
// (not served by any registry): the outcome of one EsptouchTask run.
package com.espressif.iot.esptouch;

import java.net.InetAddress;

public interface IEsptouchResult {
    /** True when a device answered before the timeout. */
    boolean isSuc();

    /** The BSSID (MAC) the answering device reported, or null. */
    String getBssid();

    /** The address the answer came from, or null. */
    InetAddress getInetAddress();

    /** True when the task was interrupted before an answer came. */
    boolean isCancelled();
}
