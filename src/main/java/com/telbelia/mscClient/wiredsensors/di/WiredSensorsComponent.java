/*
 * Declares the injection entry point that fills in a lines fragment's dependencies.
 */
package com.telbelia.mscClient.wiredsensors.di;

import com.telbelia.mscClient.control.lines.LinesFragment;

public interface WiredSensorsComponent {

    void inject(LinesFragment fragment);
}
