/*
 * Declares the injection entry point that supplies an ESPTouchFragment's dependencies.
 */
package com.telbelia.mscClient.device.esptouch.di;

import com.telbelia.mscClient.device.esptouch.view.ESPTouchFragment;

public interface ESPTouchComponent {
    void inject(ESPTouchFragment fragment);
}
