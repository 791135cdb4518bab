/*
 * Stores a Device under the key "device" in a Bundle attached to a new WiredLinesInfoFragment;
 * injectArguments reads the Bundle back and calls setDevice with it. The builder's single Bundle
 * is shared by every fragment it builds. Absent arguments or an absent key throw
 * IllegalStateException.
 */
package com.telbelia.mscClient.module.details;

import android.os.Bundle;

import com.telbelia.mscClient.network.model.Device;

public final class ModuleSensorsFragmentBuilder {
  private final Bundle arguments = new Bundle();

  public ModuleSensorsFragmentBuilder(Device device) {
    arguments.putSerializable("device", device);
  }

  public WiredLinesInfoFragment build() {
    WiredLinesInfoFragment fragment = new WiredLinesInfoFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  public static final void injectArguments(WiredLinesInfoFragment fragment) {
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
