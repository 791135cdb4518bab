/*
 * Declares the injection entry point that fills in a counters fragment's dependencies.
 */
package com.telbelia.mscClient.counters.di;

import com.telbelia.mscClient.counters.view.CountersFragment;

public interface CountersComponent {

    void inject(CountersFragment fragment);

}
