package com.telbelia.mscClient.setup;

/**
 * The bundle is never read, so this does not throw when no arguments are set.
 */
public final class AddHomeFragmentArgs {
    // AddHomeFragment takes no arguments
    public static final void injectArguments(AddHomeFragment target) {
    }
}
