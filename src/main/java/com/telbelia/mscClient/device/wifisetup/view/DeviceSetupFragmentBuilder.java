/*
 * Packs the MAC and device type into a fragment's arguments and reads them back into its fields.
 * build creates the fragment, and inject must run on it before deviceType or mac are used.
 */
package com.telbelia.mscClient.device.wifisetup.view;

import android.os.Bundle;

public final class DeviceSetupFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    public DeviceSetupFragmentBuilder(String MAC, int devType) {
        mArguments.putString("MAC", MAC);
        mArguments.putInt("devType", devType);
    }

    /**
     * The checks run in order and each throws IllegalStateException. devType is assigned before
     * MAC is checked, so a bundle without MAC still sets deviceType before failing.
     */
    public static final void inject(DeviceSetupFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("devType")) {
            throw new IllegalStateException("required argument devType is not set");
        }

        fragment.deviceType = args.getInt("devType");
        if (!args.containsKey("MAC")) {
            throw new IllegalStateException("required argument MAC is not set");
        }

        fragment.mac = args.getString("MAC");
    }

    /**
     * Every build call hands out the same Bundle instance, so fragments built from one builder
     * share their arguments.
     */
    public DeviceSetupFragment build() {
        DeviceSetupFragment fragment = new DeviceSetupFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }
}
