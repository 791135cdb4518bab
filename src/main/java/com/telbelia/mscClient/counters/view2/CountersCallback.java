/*
 * Receives the counters once they are loaded, as a list of Counter or one of its subtypes.
 */
package com.telbelia.mscClient.counters.view2;

import com.telbelia.mscClient.fragments.moduleControl.models.Counter;

import java.util.List;

public abstract interface CountersCallback {

    public abstract void onCountersLoaded(List<? extends Counter> counters);
}
