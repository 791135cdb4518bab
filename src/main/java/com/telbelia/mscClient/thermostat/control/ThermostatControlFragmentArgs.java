/*
 * Creates ThermostatControlFragment instances whose arguments Bundle holds a device id and a group
 * id. It copies those ids back onto the fragment's fields and throws IllegalStateException when
 * the Bundle or either key is missing.
 */
package com.telbelia.mscClient.thermostat.control;

import android.os.Bundle;

public final class ThermostatControlFragmentArgs {
  private final Bundle args = new Bundle();

  public ThermostatControlFragmentArgs(int deviceId, int groupId) {
    args.putInt("deviceId",deviceId);
    args.putInt("groupId",groupId);
  }

  public static final void injectArguments(ThermostatControlFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("groupId")) {
      throw new IllegalStateException("required argument groupId is not set");
    }
    // groupId is checked and assigned before deviceId, so a Bundle that lacks deviceId throws only
    // after groupId is already set on the target.
    target.groupId = args.getInt("groupId");
    if (!args.containsKey("deviceId")) {
      throw new IllegalStateException("required argument deviceId is not set");
    }
    target.deviceId = args.getInt("deviceId");
  }

  public ThermostatControlFragment build() {
    ThermostatControlFragment fragment = new ThermostatControlFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
