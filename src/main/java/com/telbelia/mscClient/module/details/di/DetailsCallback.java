/*
 * Lets a host receive a relay ModuleInfoFragment to display.
 */
package com.telbelia.mscClient.module.details.di;

import com.telbelia.mscClient.relay.primary.args.ModuleInfoFragment;

public interface DetailsCallback {

    void showDetails(ModuleInfoFragment fragment);
}
