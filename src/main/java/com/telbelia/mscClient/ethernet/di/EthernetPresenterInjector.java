package com.telbelia.mscClient.ethernet.di;

import com.telbelia.mscClient.ui.setup.ethernet.view.EthernetAddingFragment;

/**
 * Injects the presenter and its dependencies into the Ethernet adding screen.
 */
public interface EthernetPresenterInjector {
    void inject(EthernetAddingFragment fragment);
}
