/*
 * Carries the ModuleControlView and device id that the wireless presenter needs, which injection
 * cannot provide by itself. providePresenter joins them with the injected device controller and
 * builds a new WirelessSensorsPresenterImpl on each call.
 */
package com.telbelia.mscClient.ui.settings.modules.wireless.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.water.wireless.presenter.WirelessSensorsPresenter;
import com.telbelia.mscClient.water.wireless.presenter.WirelessSensorsPresenterImpl;
import com.telbelia.mscClient.fragments.deviceSettings.args.ModuleControlView;

public final class SwitchPresenterModule {
    private ModuleControlView view;
    private int deviceId;

    public SwitchPresenterModule(ModuleControlView view, int deviceId) {
        this.view = view;
        this.deviceId = deviceId;
    }

    public final WirelessSensorsPresenter providePresenter(DeviceController devicesRepository) {
        return new WirelessSensorsPresenterImpl(this.deviceId, this.view, devicesRepository);
    }
}
