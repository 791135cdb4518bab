package com.telbelia.mscClient.homesettings;

import android.os.Bundle;

/**
 * Builder class for {@link NotificationSettingsFragment}.
 */
public final class NotificationSettingsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * houseId is the single required argument.
   */
  public NotificationSettingsFragmentBuilder(int houseId) {
    mArguments.putInt("houseId", houseId);
  }

  /**
   * Reads values from the supplied {@link NotificationSettingsFragment} instance's arguments Bundle.
   */
  public static final void readArguments(NotificationSettingsFragment houseSettingsFragment) {
    // Fails with IllegalStateException when there are no arguments or no houseId, so a fragment
    // not made by build() stops here instead of using 0.
    final Bundle args = houseSettingsFragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("houseId")) {
      throw new IllegalStateException("required argument houseId is not set");
    }
    houseSettingsFragment.houseId = args.getInt("houseId");
  }

  /**
   * Creates a new Fragment from the arguments set on this builder.
   */
  public NotificationSettingsFragment build() {
    final NotificationSettingsFragment fragment = new NotificationSettingsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
