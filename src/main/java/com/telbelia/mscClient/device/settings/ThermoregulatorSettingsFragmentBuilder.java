/*
 * Creates ThermoregulatorSettingsFragment instances whose arguments carry the required deviceId
 * under the "deviceId" key, and copies that value back into the fragment. bindArguments throws
 * IllegalStateException when the fragment has no arguments or the key is missing. Each build call
 * hands the same Bundle to its fragment.
 */
package com.telbelia.mscClient.device.settings;

import android.os.Bundle;

public final class ThermoregulatorSettingsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ThermoregulatorSettingsFragmentBuilder(int deviceId) {
    mArguments.putInt("deviceId", deviceId);
  }

  public static final void bindArguments(ThermoregulatorSettingsFragment f) {
    Bundle args = f.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("deviceId")) {
      throw new IllegalStateException("required argument deviceId is not set");
    }
    f.deviceId = args.getInt("deviceId");
  }

  public ThermoregulatorSettingsFragment build() {
    ThermoregulatorSettingsFragment fragment = new ThermoregulatorSettingsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
