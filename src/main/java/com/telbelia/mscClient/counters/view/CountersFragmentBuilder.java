/*
 * Stores a device id and a house id in a Bundle under the keys deviceId and houseId, and build
 * attaches that Bundle to a new CountersFragment. injectArguments later copies the values back
 * onto the fragment's fields. It throws IllegalStateException when the fragment has no arguments
 * or a key is missing.
 */
package com.telbelia.mscClient.counters.view;

import android.os.Bundle;

public final class CountersFragmentBuilder {
    /**
     * Every fragment built by one builder instance receives this same Bundle object.
     */
    private final Bundle arguments = new Bundle();

    public CountersFragmentBuilder(
            int deviceId,
            int houseId) {
        arguments.putInt("deviceId", deviceId);
        arguments.putInt("houseId", houseId);
    }

    public static final void injectArguments(CountersFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // houseId is checked and assigned before deviceId is checked, so when deviceId is missing,
        // houseId has already been set.
        if (!args.containsKey("houseId")) {
            throw new IllegalStateException("required argument houseId is not set");
        }
        fragment.houseId = args.getInt("houseId");
        if (!args.containsKey("deviceId")) {
            throw new IllegalStateException("required argument deviceId is not set");
        }
        fragment.deviceId = args.getInt("deviceId");
    }

    public CountersFragment build() {
        CountersFragment fragment = new CountersFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
