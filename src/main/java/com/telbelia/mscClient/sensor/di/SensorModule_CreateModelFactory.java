package com.telbelia.mscClient.sensor.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.lightmode.presenter.BrightnessPresenter;

import dagger.internal.Preconditions;

public final class SensorModule_CreateModelFactory
        implements dagger.internal.Factory<BrightnessPresenter> {

    /**
     * Delegates to the module. A null presenter makes checkNotNull throw instead of being
     * returned.
     */
    public static BrightnessPresenter createModel(SensorModule instance, DeviceController connection) {
        BrightnessPresenter presenter = instance.createModel(connection);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }


}
