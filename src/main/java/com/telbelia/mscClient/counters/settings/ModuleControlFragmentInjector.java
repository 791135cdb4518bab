/*
 * Sets the presenter field of a CountersSettingsFragment to the given CounterControlView,
 * replacing any earlier value.
 */
package com.telbelia.mscClient.counters.settings;

import com.telbelia.mscClient.ui.module.control.CounterControlView;

public final class ModuleControlFragmentInjector {
  public static void injectPresenter(CountersSettingsFragment _fragment, CounterControlView presenter) {
    _fragment.presenter = presenter;
  }
}
