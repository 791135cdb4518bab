/*
 * Creates LinesFragment instances that carry required deviceId and houseId arguments, and copies
 * both back into the fragment's fields.
 */
package com.telbelia.mscClient.control.lines;

import android.os.Bundle;

public final class LinesFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    public LinesFragmentBuilder(int deviceId, int houseId) {
      mArguments.putInt("deviceId", deviceId);
      mArguments.putInt("houseId", houseId);
    }

    /**
    * Injects the Arguments from the Bundle into the fields of the target.
    */
    public static final void injectFragmentArguments(LinesFragment target) {
        // Throws IllegalStateException if the arguments are missing. houseId is checked and
        // assigned before deviceId, so a missing deviceId fails after houseId has already been
        // set.
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
    
        if (!args.containsKey("houseId")) {
            throw new IllegalStateException("required argument houseId is not set");
        }
        target.houseId = args.getInt("houseId");
      
        if (!args.containsKey("deviceId")) {
            throw new IllegalStateException("required argument deviceId is not set");
        }
        target.deviceId = args.getInt("deviceId");
    }

    /**
     * Unlike the info builder, this one has no static shortcut, so both ids go through the
     * constructor.
     */
    public LinesFragment build() {
      LinesFragment fragment = new LinesFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }
}
