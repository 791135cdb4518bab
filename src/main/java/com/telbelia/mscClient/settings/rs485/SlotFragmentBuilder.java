/*
 * Packs a device id and slot number into an argument Bundle, builds the RS-485 settings fragment
 * with it, and later reads both values back into that fragment. inject depends on build having set
 * the arguments first.
 */
package com.telbelia.mscClient.settings.rs485;

import android.os.Bundle;

public final class SlotFragmentBuilder {
  private final Bundle arguments = new Bundle();

  public SlotFragmentBuilder(int deviceId, int slotNumber) {
    arguments.putInt("deviceId", deviceId);
    arguments.putInt("slotNumber", slotNumber);
  }

  /**
   * Throws IllegalStateException when the arguments or either key is missing. slotNumber is
   * checked and applied first, so a missing deviceId throws after the speed index has already been
   * set.
   */
  public static final void inject(Rs485SettingsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    } else {
      if (args.containsKey("slotNumber")) {
        fragment.setSpeedIndex(args.getInt("slotNumber"));
      } else {
        throw new IllegalStateException("required argument slotNumber is not set");
      }
      if (args.containsKey("deviceId")) {
        fragment.setModuleId(args.getInt("deviceId"));
      } else {
        throw new IllegalStateException("required argument deviceId is not set");
      }
    }
  }

  public Rs485SettingsFragment build() {
    Rs485SettingsFragment fragment = new Rs485SettingsFragment();
    fragment.setArguments(this.arguments);
    return fragment;
  }
}
