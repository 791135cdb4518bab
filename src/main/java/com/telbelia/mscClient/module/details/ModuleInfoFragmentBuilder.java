/*
 * Packs a Device under the key "device" into a Bundle for a new ModuleInfoFragment, and
 * injectArguments reads it back into that fragment's public device field. Missing arguments or a
 * missing key raise IllegalStateException, while ModuleInfoFragment shows nothing as long as the
 * field stays null.
 */
package com.telbelia.mscClient.module.details;

import android.os.Bundle;

import com.telbelia.mscClient.network.model.Device;

public final class ModuleInfoFragmentBuilder {
  private final Bundle arguments = new Bundle();

  public ModuleInfoFragmentBuilder(Device device) {
    arguments.putSerializable("device", device);
  }

  public ModuleInfoFragment build() {
    ModuleInfoFragment fragment = new ModuleInfoFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  public static final void injectArguments(ModuleInfoFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("device")) {
      throw new IllegalStateException("required argument device is not set");
    }
    fragment.device = (Device) args.getSerializable("device");
  }
}
