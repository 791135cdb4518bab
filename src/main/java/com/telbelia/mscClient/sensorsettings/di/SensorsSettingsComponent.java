/*
 * Declares one injection method taking a SensorsSettingsFragment.
 */
package com.telbelia.mscClient.sensorsettings.di;

import com.telbelia.mscClient.sensorsettings.view.SensorsSettingsFragment;

public interface SensorsSettingsComponent {
    void inject(SensorsSettingsFragment fragment);

}
