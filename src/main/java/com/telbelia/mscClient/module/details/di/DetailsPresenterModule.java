/*
 * Keeps the error callback and device id given at construction. Each providePresenter call builds
 * a fresh DetailsPresenter from them and the supplied DeviceController, so every presenter it
 * makes targets the same device.
 */
package com.telbelia.mscClient.module.details.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.module.details.presenter.DetailsPresenter;
import com.telbelia.mscClient.module.details.presenter.DetailsPresenterContract;
import com.telbelia.mscClient.relay.primary.args.ErrorCallback;

public final class DetailsPresenterModule {
    private ErrorCallback view;
    private int deviceId;

    public DetailsPresenterModule(ErrorCallback view, int deviceId) {
        this.view = view;
        this.deviceId = deviceId;
    }

    public DetailsPresenterContract providePresenter(DeviceController devicesRepository) {
        return new DetailsPresenter(deviceId,view, devicesRepository);
    }
}
