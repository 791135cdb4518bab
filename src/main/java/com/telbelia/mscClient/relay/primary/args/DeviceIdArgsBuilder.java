/*
 * Packs a device id into fragment arguments and reads it back. The constructor stores the id under
 * "deviceId", newInstance attaches that Bundle to a new ModuleInfoFragment, and injectArguments
 * later copies the int into the fragment through setModuleIndex.
 */
package com.telbelia.mscClient.relay.primary.args;

import android.os.Bundle;

public final class DeviceIdArgsBuilder {
    private final Bundle args = new Bundle();

    /**
     * This must run on a fragment made by newInstance; a missing Bundle or a missing "deviceId"
     * key throws IllegalStateException.
     */
    public static final void injectArguments(ModuleInfoFragment fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }

        if (!bundle.containsKey("deviceId")) {
            throw new IllegalStateException("required argument deviceId is not set");
        }

        fragment.setModuleIndex(bundle.getInt("deviceId"));
    }

    public DeviceIdArgsBuilder(int deviceId) {
        this.args.putInt("deviceId", deviceId);
    }

    public final ModuleInfoFragment newInstance() {
        ModuleInfoFragment fragment = new ModuleInfoFragment();
        fragment.setArguments(this.args);

        return fragment;
    }
}
