/*
 * Creates FamilyFragment instances with the house id stored under the "houseId" argument key, and
 * copies that argument back into the fragment's houseId field. injectArguments throws
 * IllegalStateException when the arguments or that key are missing, so a fragment not built here
 * fails at that point.
 */
package com.telbelia.mscClient.family.view;

import android.os.Bundle;

public final class FamilyFragmentBuilder {
  private final Bundle args = new Bundle();

  public FamilyFragmentBuilder(int houseId) {
    args.putInt("houseId", houseId);
  }

  public static final void injectArguments(FamilyFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("houseId")) {
      throw new IllegalStateException("required argument houseId is not set");
    }
    fragment.houseId = args.getInt("houseId");
  }

  public FamilyFragment build() {
    FamilyFragment fragment = new FamilyFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
