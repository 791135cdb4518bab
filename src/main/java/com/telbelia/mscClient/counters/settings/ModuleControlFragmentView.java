/*
 * Callbacks through which a presenter pushes counters, group names, a save confirmation or an
 * error to the counters settings screen.
 */
package com.telbelia.mscClient.counters.settings;

import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.network.model.InlineModel;

import java.util.List;

public interface ModuleControlFragmentView {
  void showCounters(List<? extends Counter> counters);

  void showGroupNames(InlineModel names);

  void onSaved();

  void onError(Throwable throwable);
}
