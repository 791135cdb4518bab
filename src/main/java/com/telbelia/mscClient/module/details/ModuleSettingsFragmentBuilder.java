/*
 * Puts a Device under the key "device" into a Bundle given to a new ExpansionSlotInfoFragment;
 * injectArguments reads it back and calls setDevice. All fragments built by one builder share its
 * one Bundle. An unset Bundle or a missing key throws IllegalStateException.
 */
package com.telbelia.mscClient.module.details;

import android.os.Bundle;

import com.telbelia.mscClient.network.model.Device;

public final class ModuleSettingsFragmentBuilder {
  private final Bundle arguments = new Bundle();

  public ModuleSettingsFragmentBuilder(Device device) {
    arguments.putSerializable("device", device);
  }

  public ExpansionSlotInfoFragment build() {
    ExpansionSlotInfoFragment fragment = new ExpansionSlotInfoFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  public static final void injectArguments(ExpansionSlotInfoFragment fragment) {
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
