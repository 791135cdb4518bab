/*
 * Stores houseId and houseName in a Bundle that build() attaches to a new SetWifiFragment.
 * injectArguments copies them back into the fragment and throws IllegalStateException when the
 * arguments or a key are absent.
 */
package com.telbelia.mscClient.setup;

import android.os.Bundle;

public final class SetWifiFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public SetWifiFragmentBuilder(int houseId, String houseName) {
    mArguments.putInt("houseId", houseId);
    mArguments.putString("houseName", houseName);
  }

  /**
   * Checks houseName before houseId, so with both missing the message names houseName. Each field
   * is assigned right after its own check, so a failure on houseId leaves houseName already set.
   */
  public static final void injectArguments(SetWifiFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("houseName")) {
      throw new IllegalStateException("required argument houseName is not set");
    }
    fragment.houseName = args.getString("houseName");
    if (!args.containsKey("houseId")) {
      throw new IllegalStateException("required argument houseId is not set");
    }
    fragment.houseId = args.getInt("houseId");
  }

  public SetWifiFragment build() {
    SetWifiFragment fragment = new SetWifiFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
