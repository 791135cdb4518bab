/*
 * Packs a device id and group id into a Bundle, attaches it to new Thermostat300Fragment
 * instances, and later reads the same keys back into the fragment's fields. The constructor and
 * injectArguments must use identical key strings.
 */
package com.telbelia.mscClient.thermostat300.view;

import android.os.Bundle;

public final class Thermostat300FragmentBuilder {
    private final Bundle mArguments;

    public Thermostat300FragmentBuilder(int deviceId, int groupId) {
        mArguments = new Bundle();
        mArguments.putInt("deviceId", deviceId);
        mArguments.putInt("groupId", groupId);
    }

    /**
     * Checks groupId before deviceId and assigns groupId first, so a bundle lacking only deviceId
     * throws after groupId is already set; a missing bundle throws before anything is assigned.
     */
    public static final void injectArguments(Thermostat300Fragment thermostat300Fragment) {
        Bundle args = thermostat300Fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding " + "FragmentArgs Builder? ");
        }
        if (!args.containsKey("groupId")) {
            throw new IllegalStateException("required argument groupId is not set");
        }
        thermostat300Fragment.groupId = args.getInt("groupId");
        if (!args.containsKey("deviceId")) {
            throw new IllegalStateException("required argument deviceId is not set");
        }
        thermostat300Fragment.deviceId = args.getInt("deviceId");
    }

    /**
     * Each call creates a fresh fragment carrying the arguments given to the constructor, which
     * injectArguments reads back.
     */
    public Thermostat300Fragment newFragment() {
        Thermostat300Fragment fragment = new Thermostat300Fragment();
        fragment.setArguments(mArguments);
        return fragment;
    }
}
