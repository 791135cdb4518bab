/*
 * Builds ThermostatDetailFragment instances carrying a device id and a group id in their arguments
 * Bundle. It reads those ids back onto the fragment's groupId and deviceId fields and fails fast
 * with IllegalStateException when either is absent.
 */
package com.telbelia.mscClient.thermostat.detail;

import android.os.Bundle;

public final class ThermostatDetailFragmentArgs {
  private final Bundle args = new Bundle();

  public ThermostatDetailFragmentArgs(int deviceId, int groupId) {
    args.putInt("deviceId",deviceId);
    args.putInt("groupId",groupId);
  }

  public static final void injectArguments(ThermostatDetailFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("groupId")) {
      throw new IllegalStateException("required argument groupId is not set");
    }
    // Example: arguments built from deviceId 7 and groupId 3 set groupId to 3, then deviceId to 7.
    // A Bundle without deviceId throws only after groupId has been assigned.
    target.groupId = args.getInt("groupId");
    if (!args.containsKey("deviceId")) {
      throw new IllegalStateException("required argument deviceId is not set");
    }
    target.deviceId = args.getInt("deviceId");
  }

  public ThermostatDetailFragment build() {
    ThermostatDetailFragment fragment = new ThermostatDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
