/*
 * Packs a device id and slot number into a Bundle that build() attaches to a new
 * CountersSettingsFragment, and injectArguments later copies both values back into that fragment.
 * injectArguments throws IllegalStateException when the fragment has no arguments or lacks either
 * key.
 */
package com.telbelia.mscClient.counters.settings;

import android.os.Bundle;

public final class ModuleControlArgsBuilder {
  private final Bundle args = new Bundle();

  public ModuleControlArgsBuilder(int deviceId, int slotNumber) {
    args.putInt("deviceId", deviceId);
    args.putInt("slotNumber", slotNumber);
  }

  public static final void injectArguments(CountersSettingsFragment _fragment) {
    Bundle args = _fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("slotNumber")) {
      throw new IllegalStateException("required argument slotNumber is not set");
    }
    // The slot number is applied before deviceId is checked, so setSlotId may already have run
    // when a missing deviceId throws.
    _fragment.setSlotId(args.getInt("slotNumber"));
    if (!args.containsKey("deviceId")) {
      throw new IllegalStateException("required argument deviceId is not set");
    }
    _fragment.setModuleId(args.getInt("deviceId"));
  }

  public CountersSettingsFragment build() {
    CountersSettingsFragment _fragment = new CountersSettingsFragment();
    _fragment.setArguments(args);
    return _fragment;
  }
}
