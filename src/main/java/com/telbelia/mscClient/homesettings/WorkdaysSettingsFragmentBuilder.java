/*
 * Creates WorkdaysSettingsFragment instances that carry a house id in their arguments Bundle, and
 * reads that id back into the fragment's houseId field.
 */
package com.telbelia.mscClient.homesettings;

import android.os.Bundle;

public final class WorkdaysSettingsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public WorkdaysSettingsFragmentBuilder(int houseId) {
    // The key must match the one injectArguments checks and reads.
    mArguments.putInt("houseId", houseId);
  }

  /**
   * Throws IllegalStateException when there are no arguments or no houseId entry, so a missing id
   * fails here instead of Bundle.getInt quietly returning 0.
   */
  public static final void injectArguments(WorkdaysSettingsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("houseId")) {
      throw new IllegalStateException("required argument houseId is not set");
    }
    fragment.houseId = args.getInt("houseId");
  }

  public static WorkdaysSettingsFragment newInstance(int houseId) {
    return new WorkdaysSettingsFragmentBuilder(houseId).build();
  }

  public WorkdaysSettingsFragment build() {
    WorkdaysSettingsFragment mFragment = new WorkdaysSettingsFragment();
    mFragment.setArguments(mArguments);
    return mFragment;
  }
}
