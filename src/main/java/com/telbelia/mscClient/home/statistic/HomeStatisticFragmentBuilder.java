/*
 * Carries houseId to a HomeStatisticFragment through its arguments Bundle: the builder or
 * newInstance stores it under the "houseId" key before the fragment is returned, and
 * injectArguments later reads it back into the fragment's field.
 */
package com.telbelia.mscClient.home.statistic;

import android.os.Bundle;

public final class HomeStatisticFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public HomeStatisticFragmentBuilder(int houseId) {
    mArguments.putInt("houseId", houseId);
  }

  public static final void injectArguments(HomeStatisticFragment fragment) {
    Bundle args = fragment.getArguments();
    // Missing arguments or a missing key throw IllegalStateException instead of leaving houseId at
    // 0.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("houseId")) {
      throw new IllegalStateException("required argument houseId is not set");
    }
    fragment.houseId = args.getInt("houseId");
  }

  public static HomeStatisticFragment newInstance(int houseId) {
    return new HomeStatisticFragmentBuilder(houseId).build();
  }

  public HomeStatisticFragment build() {
    HomeStatisticFragment fragment = new HomeStatisticFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
