/*
 * Produces a LightModeHelpPresenter on each get(). It fetches the LightModeModule and
 * DeviceController from their providers and calls the module's createPresenter. Nothing is cached,
 * so repeated calls build separate presenters.
 */
package com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.presenter.LightModeHelpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LightModeModule_ProvideFactory implements Factory<LightModeHelpPresenter> {

    private final Provider<LightModeModule> module;
    private final Provider<DeviceController> deviceProvider;

    public LightModeModule_ProvideFactory(
            Provider<LightModeModule> module, Provider<DeviceController> deviceProvider) {
        this.module = module;
        this.deviceProvider = deviceProvider;
    }

    @Override
    public LightModeHelpPresenter get() {
        return provideLightModePresenter(module.get(), deviceProvider.get());
    }

    public static LightModeHelpPresenter provideLightModePresenter(LightModeModule instance, DeviceController device) {
        // checkNotNull rejects a null result from createPresenter by throwing NullPointerException
        // with this message, so callers never receive null.
        return Preconditions.checkNotNull(instance.createPresenter(device),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
