package com.telbelia.mscClient.device.esptouch.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.device.esptouch.presenter.ESPTouchPresenter;

import d.a.b_2;
import d.a.d_2;

public final class ESPTouchModuleProvideFactory implements b_2<ESPTouchPresenter> {
    /**
     * Builds the presenter from the module. The message marks this provision as non-nullable.
     */
    public static ESPTouchPresenter provide(ESPTouchModule instance, DeviceController deviceController) {
        ESPTouchPresenter presenter = instance.createPresenter(deviceController);
        d_2.c(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
