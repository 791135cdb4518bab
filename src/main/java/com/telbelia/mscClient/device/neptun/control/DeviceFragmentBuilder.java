/*
 * Stores a device id in a Bundle that build() attaches to a new Neptun2020ControlFragment, and
 * injectArguments later reads it back into the fragment through setModuleId. injectArguments
 * throws IllegalStateException if the fragment has no arguments or lacks the deviceId key.
 */
package com.telbelia.mscClient.device.neptun.control;

import android.os.Bundle;

public final class DeviceFragmentBuilder {
  private final Bundle args = new Bundle();

  public DeviceFragmentBuilder(int deviceId) {
    args.putInt("deviceId", deviceId);
  }

  public static final void injectArguments(Neptun2020ControlFragment _fragment) {
    Bundle args = _fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("deviceId")) {
      throw new IllegalStateException("required argument deviceId is not set");
    }
    _fragment.setModuleId(args.getInt("deviceId"));
  }

  public Neptun2020ControlFragment build() {
    Neptun2020ControlFragment _fragment = new Neptun2020ControlFragment();
    _fragment.setArguments(args);
    return _fragment;
  }
}
