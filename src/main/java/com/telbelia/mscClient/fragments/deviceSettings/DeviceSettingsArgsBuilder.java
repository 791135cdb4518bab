/*
 * Creates DeviceSettingsFragment instances that carry a deviceId argument, and reads that argument
 * back into the fragment. The constructor fills the bundle, build attaches it, and injectArguments
 * later copies deviceId into the fragment's field.
 */
package com.telbelia.mscClient.fragments.deviceSettings;

import android.os.Bundle;

public final class DeviceSettingsArgsBuilder {
    private final Bundle arguments = new Bundle();

    public DeviceSettingsArgsBuilder(int deviceId) {
        arguments.putInt("deviceId", deviceId);
    }


    /**
     * Throws IllegalStateException when the fragment has no bundle or the bundle lacks deviceId,
     * so a fragment created without build fails here.
     */
    public static final void injectArguments(DeviceSettingsFragment deviceSettingsFragment) {
        Bundle bundle = deviceSettingsFragment.getArguments();
        if (bundle == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (bundle.containsKey("deviceId")) {
            deviceSettingsFragment.deviceId = bundle.getInt("deviceId");
        } else {
            throw new IllegalStateException("required argument deviceId is not set");
        }
    }

    public DeviceSettingsFragment build() {
        DeviceSettingsFragment deviceSettingsFragment = new DeviceSettingsFragment();
        deviceSettingsFragment.setArguments(arguments);
        return deviceSettingsFragment;
    }
}
