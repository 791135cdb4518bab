/*
 * Builds SetupInstructionsFragment instances by storing devType, houseId and houseUID in a Bundle.
 * injectArguments restores them and throws IllegalStateException when the arguments or any key are
 * absent. createFragment is the single-call form that SelectDeviceTypeFragment uses. The "devType"
 * and "houseId" keys must also match what the fragment's initView reads.
 */
package com.telbelia.mscClient.setup;

import android.os.Bundle;

public final class SetupInstructionsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public SetupInstructionsFragmentBuilder(int devType, int houseId, String houseUID) {
    mArguments.putInt("devType", devType);
    mArguments.putInt("houseId", houseId);
    mArguments.putString("houseUID", houseUID);
  }

  /**
   * Checks run in devType, houseId, houseUID order, and each field is assigned right after its own
   * check, so an exception on a later key leaves the earlier fields already set.
   */
  public static final void injectArguments(SetupInstructionsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("devType")) {
      throw new IllegalStateException("required argument devType is not set");
    }
    fragment.devType = args.getInt("devType");
    if (!args.containsKey("houseId")) {
      throw new IllegalStateException("required argument houseId is not set");
    }
    fragment.houseId = args.getInt("houseId");
    if (!args.containsKey("houseUID")) {
      throw new IllegalStateException("required argument houseUID is not set");
    }
    fragment.houseUID = args.getString("houseUID");
  }

  /**
   * Wraps a fresh builder and calls build once, so each call gets its own newly filled Bundle.
   */
  public static SetupInstructionsFragment createFragment(int devType, int houseId,
      String houseUID) {
    return new SetupInstructionsFragmentBuilder(devType, houseId, houseUID).build();
  }

  public SetupInstructionsFragment build() {
    SetupInstructionsFragment fragment = new SetupInstructionsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
