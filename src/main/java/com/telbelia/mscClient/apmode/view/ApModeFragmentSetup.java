/*
 * Static setup hook for the access point fragment; calling setUp changes nothing.
 */
package com.telbelia.mscClient.apmode.view;

public final class ApModeFragmentSetup {

    public static final void setUp(final ApModeFragment view) {
    }
}
