/*
 * Keeps the copy fragment and its selected day index from construction. Given a DeviceController,
 * it builds a HeatingScheduleImpl with the fragment wrapped in a WeakViewProvider.
 * HeatingScheduleModule_ProvideFactory calls createSchedule for each schedule it provides.
 */
package com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.di;

import com.telbelia.mscClient.common.ui.WeakViewProvider;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.presenter.HeatingSchedule;
import com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.presenter.HeatingScheduleImpl;
import com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.view.HeatingScheduleCopyFragment;

public class HeatingScheduleModule {
    private HeatingScheduleCopyFragment fragment;
    /**
     * Comes from the fragment's selectedDay, which is -1 when no day was passed.
     */
    private int dayIndex;

    public HeatingScheduleModule(HeatingScheduleCopyFragment fragment, int dayIndex) {
        this.fragment = fragment;
        this.dayIndex = dayIndex;
    }

    HeatingSchedule createSchedule(DeviceController device) {
        return new HeatingScheduleImpl(dayIndex, device, new WeakViewProvider<>(fragment));
    }
}
