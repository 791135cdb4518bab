/*
 * Abstract holder of one static method, which builds a WifiInfoProvider through
 * AppProvidesModule.provideWifiManager. That method constructs a new provider from the given
 * Context on each call, and a null result throws NullPointerException.
 */
package com.telbelia.mscClient.di.modules;

import android.content.Context;

import com.telbelia.mscClient.esptouch.WifiInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link WifiInfoProvider} from {@link AppProvidesModule}.
 */
public abstract class WifiManagerFactory implements Factory<WifiInfoProvider> {
    public static WifiInfoProvider provideWifiManager(AppProvidesModule module, Context context) {
        return Preconditions.checkNotNull(module.provideWifiManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
