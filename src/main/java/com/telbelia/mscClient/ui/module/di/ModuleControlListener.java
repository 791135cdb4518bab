/*
 * Callback that receives a CountersSettingsFragment as its result.
 */
package com.telbelia.mscClient.ui.module.di;

import com.telbelia.mscClient.counters.settings.CountersSettingsFragment;

public interface ModuleControlListener {
  void onResult(CountersSettingsFragment fragment);
}
