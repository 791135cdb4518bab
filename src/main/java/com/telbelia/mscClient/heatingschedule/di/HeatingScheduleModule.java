/*
 * Supplies the heating schedule presenter, tying it to one device id and to the fragment, which
 * the presenter reaches only through a WeakViewProvider.
 */
package com.telbelia.mscClient.heatingschedule.di;

import com.telbelia.mscClient.common.ui.WeakViewProvider;
import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.heatingschedule.presenter.HeatingSchedulePresenter;
import com.telbelia.mscClient.heatingschedule.presenter.HeatingSchedulePresenterImpl;
import com.telbelia.mscClient.heatingschedule.view.HeatingScheduleFragment;

public class HeatingScheduleModule {
    private HeatingScheduleFragment view;
    private int deviceId;

    public HeatingScheduleModule(HeatingScheduleFragment view, int deviceId) {
        this.view = view;
        this.deviceId = deviceId;
    }

    HeatingSchedulePresenter providePresenter(DeviceController deviceSource, GroupRepository chartSource) {
        // Each call builds a new presenter, and the device id is fixed at construction, so one
        // module instance serves one device.
        return new HeatingSchedulePresenterImpl(deviceId, deviceSource, chartSource, new WeakViewProvider<>(view));
    }
}
