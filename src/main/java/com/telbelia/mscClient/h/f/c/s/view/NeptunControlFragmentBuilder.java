/*
 * Packs the device and house ids into a Bundle attached to a new fragment. injectArguments reads
 * them back into the fragment's fields and stops with an exception when the bundle or either key
 * is missing.
 */
package com.telbelia.mscClient.h.f.c.s.view;

import android.os.Bundle;

public final class NeptunControlFragmentBuilder {
    private final Bundle arguments = new Bundle();

    public NeptunControlFragmentBuilder(int deviceId, int houseId) {
        arguments.putInt("deviceId", deviceId);
        arguments.putInt("houseId", houseId);
    }

    /**
     * Checks each key before reading it, because Bundle.getInt returns 0 for an absent key and
     * that would pass unnoticed as an id.
     */
    public static final void injectArguments(NeptunControlFragment fragment) {
        final Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }

        if (!args.containsKey("houseId")) {
            throw new IllegalStateException("required argument houseId is not set");
        }
        fragment.houseId = args.getInt("houseId");

        if (!args.containsKey("deviceId")) {
            throw new IllegalStateException("required argument deviceId is not set");
        }
        fragment.deviceId = args.getInt("deviceId");
    }

    public NeptunControlFragment build() {
        NeptunControlFragment fragment = new NeptunControlFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
