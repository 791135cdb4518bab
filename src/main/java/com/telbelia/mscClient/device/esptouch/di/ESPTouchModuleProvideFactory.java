package com.telbelia.mscClient.device.esptouch.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.device.esptouch.presenter.ESPTouchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ESPTouchModuleProvideFactory implements Factory<ESPTouchPresenter> {
    private final ESPTouchModule module;
    private final Provider<DeviceController> deviceControllerProvider;

    public ESPTouchModuleProvideFactory(ESPTouchModule module, Provider<DeviceController> deviceControllerProvider) {
        this.module = module;
        this.deviceControllerProvider = deviceControllerProvider;
    }

    @Override
    public ESPTouchPresenter get() {
        return provide(module, deviceControllerProvider.get());
    }

    /**
     * Builds the presenter from the module. The message marks this provision as non-nullable.
     */
    public static ESPTouchPresenter provide(ESPTouchModule instance, DeviceController deviceController) {
        ESPTouchPresenter presenter = instance.createPresenter(deviceController);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
