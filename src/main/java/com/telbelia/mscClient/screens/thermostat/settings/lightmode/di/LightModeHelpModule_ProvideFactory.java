/*
 * Supplies LightModePresenter instances. On every get() it pulls a LightModeHelpModule and a
 * DeviceController from their providers and passes both to the module's createPresenter. Nothing
 * is cached, so each get() returns the result of a fresh createPresenter call.
 */
package com.telbelia.mscClient.screens.thermostat.settings.lightmode.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.lightmode.presenter2.LightModePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LightModeHelpModule_ProvideFactory implements Factory<LightModePresenter> {
    private final Provider<LightModeHelpModule> module;

    private final Provider<DeviceController> deviceProvider;

    public LightModeHelpModule_ProvideFactory(
            Provider<LightModeHelpModule> module, Provider<DeviceController> deviceProvider) {
        this.module = module;
        this.deviceProvider = deviceProvider;
    }

    @Override
    public LightModePresenter get() {
        return provideLightModeHelpPresenter(module.get(), deviceProvider.get());
    }

    public static LightModePresenter provideLightModeHelpPresenter(
            LightModeHelpModule instance, DeviceController device) {
        // If createPresenter returns null, checkNotNull throws a NullPointerException with this
        // message, so a null presenter is never returned.
        return Preconditions.checkNotNull(instance.createPresenter(device),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
