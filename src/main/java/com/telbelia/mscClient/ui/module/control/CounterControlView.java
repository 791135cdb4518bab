/*
 * Operations a counters screen calls on its presenter: bindSlot to load one slot for display, and
 * updateCounters to save edited counters.
 */
package com.telbelia.mscClient.ui.module.control;

import android.content.Context;

import com.telbelia.mscClient.fragments.moduleControl.models.Counter;

import java.util.List;

public interface CounterControlView {
  void updateCounters(int slotNumber, List<? extends Counter> counters);

  void bindSlot(Context context, int slotId);
}
