/*
 * Declares injection of the Ethernet presenter's dependencies into an EthernetAddingFragment.
 */
package com.telbelia.mscClient.ethernet.di;

import com.telbelia.mscClient.ethernet.adding.EthernetAddingFragment;

public interface EthernetPresenterInjector {
    void inject(EthernetAddingFragment fragment);
}
