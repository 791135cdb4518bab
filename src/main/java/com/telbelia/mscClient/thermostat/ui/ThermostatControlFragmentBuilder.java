/*
 * Packs a device id and a group id into a Bundle and creates a ThermostatControlFragment carrying
 * it. injectArguments later reads both values back into the fragment's fields and throws when the
 * bundle or either key is missing.
 */
package com.telbelia.mscClient.thermostat.ui;

import android.os.Bundle;

public final class ThermostatControlFragmentBuilder {

    /**
     * Each build call hands this same Bundle instance to its fragment.
     */
    private final Bundle arguments = new Bundle();


    public ThermostatControlFragmentBuilder(int deviceId, int group) {
        arguments.putInt("deviceId", deviceId);
        arguments.putInt("groupId", group);
    }


    public ThermostatControlFragment build() {
        ThermostatControlFragment fragment = new ThermostatControlFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    /**
     * Injects the {@link ThermostatControlFragment} arguments into its groupId and deviceId fields.
     */
    public static final void injectArguments(ThermostatControlFragment fragment) {
        ThermostatControlFragment target = fragment;
        Bundle extras = target.getArguments();
        // Thrown when the fragment has no arguments, for example when it was created without
        // build.
        if (extras == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }

        if (!extras.containsKey("groupId")) {
            throw new IllegalStateException("required argument groupId is not set");
        }

        // groupId is assigned before deviceId is checked, so a bundle missing only deviceId leaves
        // groupId already set when the exception is thrown.
        fragment.groupId = extras.getInt("groupId");


        if (!extras.containsKey("deviceId")) {
            throw new IllegalStateException("required argument deviceId is not set");
        }

        fragment.deviceId = extras.getInt("deviceId");
    }

}
