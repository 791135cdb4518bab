/*
 * Copies the required houseId and deviceId ints from a SensorsSettingsFragment's argument Bundle
 * into its fields, throwing IllegalStateException when the Bundle or either key is absent.
 */
package com.telbelia.mscClient.sensorsettings.view;

import android.os.Bundle;

public final class SensorsSettingsFragmentInjector {
    public static final void injectArguments(SensorsSettingsFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        } else {
            // houseId is assigned before deviceId is checked, so a Bundle missing only deviceId
            // still leaves houseId set when the exception is thrown.
            if (!args.containsKey("houseId")) {
                throw new IllegalStateException("required argument houseId is not set");
            } else {
                fragment.houseId = args.getInt("houseId");
                if (!args.containsKey("deviceId")) {
                    throw new IllegalStateException("required argument deviceId is not set");
                } else {
                    fragment.deviceId = args.getInt("deviceId");
                }
            }
        }
    }
}
