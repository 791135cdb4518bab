/*
 * Creates HouseWifiFragment instances carrying the house id in their arguments, and reads it back
 * into the fragment's houseId field.
 */
package com.telbelia.mscClient.house.wifi.view;

import android.os.Bundle;

public final class HouseWifiFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public HouseWifiFragmentBuilder(int houseId) {
    mArguments.putInt("houseId", houseId);
  }

  public HouseWifiFragment build() {
    HouseWifiFragment fragment = new HouseWifiFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static final void injectArguments(HouseWifiFragment fragment) {
    Bundle args = fragment.getArguments();
    // Throws IllegalStateException when there is no arguments bundle or it lacks "houseId", so a
    // fragment created without this builder fails here instead of keeping houseId at 0.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("houseId")) {
      throw new IllegalStateException("required argument houseId is not set");
    }
    fragment.houseId = args.getInt("houseId");
  }

  public static HouseWifiFragment newInstance(int houseId) {
    return new HouseWifiFragmentBuilder(houseId).build();
  }
}
