/*
 * Places a Device under the key "device" in a Bundle handed to a new EventLogFragment;
 * injectArguments later passes it to setDevice. Each built fragment receives this builder's same
 * Bundle. No arguments or no key raises IllegalStateException.
 */
package com.telbelia.mscClient.module.details;

import android.os.Bundle;

import com.telbelia.mscClient.network.model.Device;

public final class ModuleStatusFragmentBuilder {
  private final Bundle arguments = new Bundle();

  public ModuleStatusFragmentBuilder(Device device) {
    arguments.putSerializable("device", device);
  }

  public EventLogFragment build() {
    EventLogFragment fragment = new EventLogFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  public static final void injectArguments(EventLogFragment fragment) {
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
