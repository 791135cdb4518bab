/*
 * Packs houseId and houseUID into a Bundle that build() attaches to a new
 * SelectDeviceTypeFragment. The static injectArguments reads the same keys back into the
 * fragment's fields, so the key strings in both places must match.
 */
package com.telbelia.mscClient.setup;

import android.os.Bundle;

public final class SelectDeviceTypeFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public SelectDeviceTypeFragmentBuilder(int houseId, String houseUID) {
    mArguments.putInt("houseId", houseId);
    mArguments.putString("houseUID", houseUID);
  }

  /**
   * Fails fast with IllegalStateException when the fragment has no arguments or either key is
   * absent; a houseUID key stored with a null value still passes.
   */
  public static final void injectArguments(SelectDeviceTypeFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("houseId")) {
      throw new IllegalStateException("required argument houseId is not set");
    }
    fragment.houseId = args.getInt("houseId");
    if (!args.containsKey("houseUID")) {
      throw new IllegalStateException("required argument houseUID is not set");
    }
    fragment.houseUID = args.getString("houseUID");
  }

  public SelectDeviceTypeFragment build() {
    SelectDeviceTypeFragment fragment = new SelectDeviceTypeFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
