/*
 * Dagger factory that builds a new SmartAddingPresenter on each get() call. Every call pulls a
 * DeviceController from its provider and delegates the construction to the module's
 * createPresenter.
 */
package com.telbelia.mscClient.smart.adding.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.smart.adding.presenter.SmartAddingPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartAddingPresenterFactory implements Factory<SmartAddingPresenter> {

    private final SmartAddingModule module;
    private final Provider<DeviceController> controllerProvider;

    public SmartAddingPresenterFactory(SmartAddingModule module, Provider<DeviceController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public SmartAddingPresenter get() {
        return providePresenter(module, controllerProvider.get());
    }

    /**
     * Shared by get() and by direct callers; if the module returns null it throws a
     * NullPointerException carrying the given message.
     */
    public static SmartAddingPresenter providePresenter(SmartAddingModule module, DeviceController controller) {
        return Preconditions.checkNotNull(module.createPresenter(controller),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
