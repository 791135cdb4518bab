/*
 * Abstract holder of a single static helper. provideNetworkHelper builds a WifiNamePrefs through
 * AppProvidesModule.provideNetworkHelper with the given Context, and a null result throws
 * NullPointerException.
 */
package com.telbelia.mscClient.di.modules;

import android.content.Context;

import com.telbelia.mscClient.helpers.WifiNamePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link WifiNamePrefs} from {@link AppProvidesModule}.
 */
public abstract class NetworkHelperFactory implements Factory<WifiNamePrefs> {
    public static WifiNamePrefs provideNetworkHelper(AppProvidesModule module, Context context) {
        return Preconditions.checkNotNull(module.provideNetworkHelper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
