/*
 * Copies the required houseId argument into WifiSettingsFragment and throws IllegalStateException
 * when the arguments bundle is missing or has no houseId key.
 */
package com.telbelia.mscClient.ui.home.settings.wifi.list.view;

import android.os.Bundle;

public final class WifiSettingsArgs {
    public static final void injectArguments(WifiSettingsFragment target) {
        Bundle extras = target.getArguments();
        if (extras == null) throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        if (!extras.containsKey("houseId")) throw new IllegalStateException("required argument houseId is not set");
        target.houseId = extras.getInt("houseId");
    }
}
