/*
 * Provides a HeatingSchedule on every get(). It takes a HeatingScheduleModule and a
 * DeviceController from their providers and passes them to createSchedule. No result is cached, so
 * each call builds a new schedule.
 */
package com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.presenter.HeatingSchedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeatingScheduleModule_ProvideFactory implements Factory<HeatingSchedule> {
    private final Provider<HeatingScheduleModule> module;

    private final Provider<DeviceController> deviceProvider;

    public HeatingScheduleModule_ProvideFactory(
            Provider<HeatingScheduleModule> module, Provider<DeviceController> deviceProvider) {
        this.module = module;
        this.deviceProvider = deviceProvider;
    }

    @Override
    public HeatingSchedule get() {
        return provideSchedule(module.get(), deviceProvider.get());
    }

    public static HeatingSchedule provideSchedule(HeatingScheduleModule instance, DeviceController device) {
        // A null from createSchedule becomes a NullPointerException carrying this message instead
        // of being returned.
        return Preconditions.checkNotNull(instance.createSchedule(device),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
