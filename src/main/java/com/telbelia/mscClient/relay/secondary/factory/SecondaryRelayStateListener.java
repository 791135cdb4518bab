/*
 * Callback contract notified with the Rs485SettingsFragment whose relay state changed.
 */
package com.telbelia.mscClient.relay.secondary.factory;

import com.telbelia.mscClient.settings.rs485.Rs485SettingsFragment;

public interface SecondaryRelayStateListener {
  void onStateChanged(Rs485SettingsFragment fragment);
}
