/*
 * Packs a Device under the key "device" into a Bundle and attaches that Bundle to a new
 * WirelessSensorsInfoFragment. injectArguments later reads the Bundle back and passes the device
 * to setDevice. Every fragment built by one builder gets the same Bundle instance. Missing
 * arguments or a missing key throw IllegalStateException.
 */
package com.telbelia.mscClient.module.details;

import android.os.Bundle;

import com.telbelia.mscClient.network.model.Device;

public final class ModuleButtonsFragmentBuilder {
  private final Bundle arguments = new Bundle();

  public ModuleButtonsFragmentBuilder(Device device) {
    arguments.putSerializable("device", device);
  }

  public WirelessSensorsInfoFragment build() {
    WirelessSensorsInfoFragment fragment = new WirelessSensorsInfoFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  public static final void injectArguments(WirelessSensorsInfoFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("device")) {
      throw new IllegalStateException("required argument device is not set");
    }
    fragment.setDevice((Device) args.getSerializable("device"));
  }
}
