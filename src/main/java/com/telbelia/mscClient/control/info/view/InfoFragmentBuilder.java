/*
 * Creates InfoFragment instances that carry a required deviceId argument under the key "deviceId",
 * and later copies that value back into the fragment's field.
 */
package com.telbelia.mscClient.control.info.view;

import android.os.Bundle;

public final class InfoFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    public InfoFragmentBuilder(int deviceId) {
      mArguments.putInt("deviceId", deviceId);
    }

    /**
    * Injects the Arguments from the Bundle into the fields of the target.
    */
    public static final void injectFragmentArguments(InfoFragment target) {
        // Throws IllegalStateException when the fragment has no arguments or lacks deviceId, so
        // the id is never left silently at 0.
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
    
        if (!args.containsKey("deviceId")) {
            throw new IllegalStateException("required argument deviceId is not set");
        }
        target.deviceId = args.getInt("deviceId");
    }

    public InfoFragment build() {
      InfoFragment fragment = new InfoFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * One-step shortcut that builds a fragment for a single device id.
     */
    public static InfoFragment newInstance(int deviceId) {
        return new InfoFragmentBuilder(deviceId).build();
    }
}
