/*
 * Declares the callback through which the component receives a built HeatingScheduleCopyFragment
 * to inject.
 */
package com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.di;

import com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.view.HeatingScheduleCopyFragment;

public interface HeatingScheduleListener {
    void onFragmentReady(HeatingScheduleCopyFragment fragment);
}
