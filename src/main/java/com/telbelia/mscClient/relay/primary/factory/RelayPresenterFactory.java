/*
 * Keeps the relay view and device id given at construction. When handed a device controller, it
 * builds a WaterRelayPresenter bound to all three. Callers receive it only as the RelayPresenter
 * interface.
 */
package com.telbelia.mscClient.relay.primary.factory;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.relay.primary.presenter.RelayPresenter;
import com.telbelia.mscClient.relay.primary.presenter.WaterRelayPresenter;
import com.telbelia.mscClient.relay.primary.view.RelayView;

import kotlin.jvm.internal.Intrinsics;

public final class RelayPresenterFactory {
    private RelayView view;
    private int deviceId;

    public final RelayPresenter createPresenter(DeviceController devicesRepository) {
        // A null controller throws here, before any presenter is built.
        Intrinsics.checkParameterIsNotNull(devicesRepository, "devicesRepository");
        return new WaterRelayPresenter(this.deviceId, this.view, devicesRepository);
    }

    public RelayPresenterFactory(RelayView view, int deviceId) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
        this.deviceId = deviceId;
    }
}
