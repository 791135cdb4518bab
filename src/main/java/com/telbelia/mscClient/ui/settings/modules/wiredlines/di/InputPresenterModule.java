/*
 * Holds the view and device id that the wired-lines presenter needs but injection cannot supply,
 * and combines them with the injected device controller. Each providePresenter call builds a new
 * InputPresenterImpl bound to this view and device id.
 */
package com.telbelia.mscClient.ui.settings.modules.wiredlines.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.ui.settings.modules.wiredlines.presenter.InputPresenter;
import com.telbelia.mscClient.ui.settings.modules.wiredlines.presenter.InputPresenterImpl;
import com.telbelia.mscClient.settings.wiredlines.InputView;

public final class InputPresenterModule {
    private InputView view;
    private int deviceId;

    public InputPresenterModule(InputView view, int deviceId) {
        this.view = view;
        this.deviceId = deviceId;
    }

    public final InputPresenter providePresenter(DeviceController devicesRepository) {
        return new InputPresenterImpl(this.deviceId, this.view, devicesRepository);
    }
}
