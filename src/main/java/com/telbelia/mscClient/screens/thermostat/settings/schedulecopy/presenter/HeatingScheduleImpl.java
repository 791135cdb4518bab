/*
 * Implements HeatingSchedule. HeatingScheduleModule constructs it with a day index, a device
 * controller and a view provider.
 */
package com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.presenter;

import com.telbelia.mscClient.common.ui.ViewProvider;
import com.telbelia.mscClient.device.api.DeviceController;

public class HeatingScheduleImpl implements HeatingSchedule {
    public HeatingScheduleImpl(int dayIndex, DeviceController device, ViewProvider view) {

    }
}
