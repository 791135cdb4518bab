/*
 * Creates WirelessLinesSettingsFragment instances with a deviceId argument, and later applies that
 * argument to the fragment through setModuleId.
 */
package com.telbelia.mscClient.fragments.deviceSettings.args;

import android.os.Bundle;

public final class DeviceArgsBuilder {
    private final Bundle arguments = new Bundle();

    public DeviceArgsBuilder(int deviceId) {
        arguments.putInt("deviceId", deviceId);
    }


    /**
     * Throws IllegalStateException when no bundle is set or deviceId is absent; the value goes
     * through setModuleId rather than a field.
     */
    public static final void injectArguments(WirelessLinesSettingsFragment fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (bundle.containsKey("deviceId")) {
            fragment.setModuleId(bundle.getInt("deviceId"));
        } else {
            throw new IllegalStateException("required argument deviceId is not set");
        }
    }

    public WirelessLinesSettingsFragment build() {
        WirelessLinesSettingsFragment fragment = new WirelessLinesSettingsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
