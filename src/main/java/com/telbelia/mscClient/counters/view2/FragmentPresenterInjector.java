/*
 * Writes the given CountersPresenter2 straight into the presenter field of a CountersFragment,
 * with no null check.
 */
package com.telbelia.mscClient.counters.view2;

import com.telbelia.mscClient.counters.presenter2.CountersPresenter2;

public final class FragmentPresenterInjector {

    public static void setPresenter(CountersFragment paramCountersFragment, CountersPresenter2 paramCountersPresenter2)
    {
        paramCountersFragment.presenter = paramCountersPresenter2;
    }

}
