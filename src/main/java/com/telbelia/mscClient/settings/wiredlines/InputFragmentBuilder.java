/*
 * Follows the same argument pattern as the slot builder but carries only a device id: build stores
 * it in the wired-lines fragment's arguments, and inject copies it into setModuleId.
 */
package com.telbelia.mscClient.settings.wiredlines;

import android.os.Bundle;

public final class InputFragmentBuilder {
  private final Bundle arguments = new Bundle();

  public InputFragmentBuilder(int deviceId) {
    arguments.putInt("deviceId", deviceId);
  }

  /**
   * Throws IllegalStateException when the fragment has no arguments or its arguments lack
   * deviceId.
   */
  public static final void inject(WiredLinesSettingsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    } else {
      if (args.containsKey("deviceId")) {
        fragment.setModuleId(args.getInt("deviceId"));
      } else {
        throw new IllegalStateException("required argument deviceId is not set");
      }
    }
  }

  public WiredLinesSettingsFragment build() {
    WiredLinesSettingsFragment fragment = new WiredLinesSettingsFragment();
    fragment.setArguments(this.arguments);
    return fragment;
  }
}
