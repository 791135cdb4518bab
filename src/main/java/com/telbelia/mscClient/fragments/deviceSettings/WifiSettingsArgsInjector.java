/*
 * Copies the houseId and deviceId arguments into WifiSettingsFragment's fields. It throws
 * IllegalStateException when the bundle is missing or when either key is absent.
 */
package com.telbelia.mscClient.fragments.deviceSettings;

import android.os.Bundle;

public final class WifiSettingsArgsInjector {

    public static final void injectArguments(WifiSettingsFragment wifiSettingsFragment) {
        Bundle bundle = wifiSettingsFragment.getArguments();
        if (bundle == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // houseId is checked first, so a bundle lacking both keys reports houseId.
        if (bundle.containsKey("houseId")) {
            wifiSettingsFragment.houseId = bundle.getInt("houseId");
            if (bundle.containsKey("deviceId")) {
                wifiSettingsFragment.deviceId = bundle.getInt("deviceId");
            } else {
                throw new IllegalStateException("required argument deviceId is not set");
            }
        } else {
            throw new IllegalStateException("required argument houseId is not set");
        }
    }
}
