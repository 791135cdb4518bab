/*
 * Declares the injection entry point that fills the dependencies of a HouseControlFragment.
 */
package com.telbelia.mscClient.control.di;

import com.telbelia.mscClient.control.view.HouseControlFragment;

public abstract interface ControlFragmentInjector {

    public abstract void inject(HouseControlFragment houseControlFragment);

}
