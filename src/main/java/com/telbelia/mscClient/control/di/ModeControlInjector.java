/*
 * Declares the injection entry point for the dependencies of a NeptunFragment.
 */
package com.telbelia.mscClient.control.di;

import com.telbelia.mscClient.groups.NeptunFragment;

public abstract interface ModeControlInjector {

    public abstract void inject(NeptunFragment groupModeFragment);

}
