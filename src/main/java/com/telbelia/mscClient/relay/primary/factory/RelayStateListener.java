/*
 * Callback contract notified with the RelayFunctionsFragment whose relay state changed.
 */
package com.telbelia.mscClient.relay.primary.factory;

import com.telbelia.mscClient.relay.primary.view.RelayFunctionsFragment;

public interface RelayStateListener {
    void onStateChanged(RelayFunctionsFragment fragment);
}
