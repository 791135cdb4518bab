/*
 * Abstract holder of one static method. provideSettingsManager passes the given Context to
 * AppProvidesModule.provideDeviceManager, which constructs a new EsptouchRunner on every call, and
 * throws NullPointerException on a null result.
 */
package com.telbelia.mscClient.di.modules;

import android.content.Context;

import com.telbelia.mscClient.esptouch.EsptouchRunner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link EsptouchRunner} from {@link AppProvidesModule}.
 */
public abstract class SettingsManagerFactory implements Factory<EsptouchRunner> {
    public static EsptouchRunner provideSettingsManager(AppProvidesModule module, Context context) {
        return Preconditions.checkNotNull(module.provideDeviceManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
