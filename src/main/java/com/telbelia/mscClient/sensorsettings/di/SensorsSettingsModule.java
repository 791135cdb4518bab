/*
 * Module built from the settings view, which it accepts but does not keep.
 */
package com.telbelia.mscClient.sensorsettings.di;

import com.telbelia.mscClient.sensorsettings.view.SensorsSettingsView;

public class SensorsSettingsModule {
    public SensorsSettingsModule(SensorsSettingsView sensorsSettingsView) {
    }
}
