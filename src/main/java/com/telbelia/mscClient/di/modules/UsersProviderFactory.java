/*
 * Supplies a DeviceApiImpl from AppModule.provideDeviceMapper, which takes no arguments, so the
 * factory stores only the module. get calls the static provideUser, which throws
 * NullPointerException if the module returns null.
 */
package com.telbelia.mscClient.di.modules;

import com.telbelia.mscClient.device.api.DeviceApiImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsersProviderFactory implements Factory<DeviceApiImpl> {
    private final AppModule module;

    public UsersProviderFactory(AppModule module) {
        this.module = module;
    }

    public static UsersProviderFactory create(AppModule module) {
        return new UsersProviderFactory(module);
    }

    public static DeviceApiImpl provideUser(AppModule module) {
        return Preconditions.checkNotNull(module.provideDeviceMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeviceApiImpl get() {
        return provideUser(module);
    }
}
