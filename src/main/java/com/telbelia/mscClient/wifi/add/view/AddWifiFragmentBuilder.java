/*
 * Creates AddWifiFragment instances with the house id stored under the "houseId" argument key, and
 * later reads it back into the fragment's field.
 */
package com.telbelia.mscClient.wifi.add.view;

import android.os.Bundle;

public final class AddWifiFragmentBuilder {
  private final Bundle args = new Bundle();

  public AddWifiFragmentBuilder(int houseId) {
    args.putInt("houseId", houseId);
  }

  /**
   * Throws IllegalStateException when the fragment has no arguments or lacks the houseId key, so a
   * missing id fails loudly instead of defaulting to zero.
   */
  public static final void injectArguments(AddWifiFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("houseId")) {
      throw new IllegalStateException("required argument houseId is not set");
    }
    fragment.houseId = args.getInt("houseId");
  }

  public static AddWifiFragment newInstance(int houseId) {
    return new AddWifiFragmentBuilder(houseId).build();
  }

  public AddWifiFragment build() {
    AddWifiFragment fragment = new AddWifiFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
