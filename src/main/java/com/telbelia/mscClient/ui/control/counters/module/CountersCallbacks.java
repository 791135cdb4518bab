/*
 * A single callback that receives a CountersFragment to show counters.
 */
package com.telbelia.mscClient.ui.control.counters.module;

import com.telbelia.mscClient.counters.view2.CountersFragment;

public interface CountersCallbacks {

    void showCounters(CountersFragment fragment);
}
