/*
 * Creates a CountersFragment with the house id stored under the houseId argument key; inject later
 * reads that id back into the fragment.
 */
package com.telbelia.mscClient.counters.view2;

import android.os.Bundle;

public final class HouseFragmentBuilder {

    private final Bundle args = new Bundle();

    public HouseFragmentBuilder(int houseId)
    {
        this.args.putInt("houseId",houseId);
    }

    /**
     * Throws IllegalStateException when the fragment has no arguments or they lack houseId, so
     * fragments not created through build fail here.
     */
    public static final void inject(CountersFragment paramCountersFragment) {
        Bundle localBundle = paramCountersFragment.getArguments();
        if (localBundle == null)
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        if (!localBundle.containsKey("houseId"))
            throw new IllegalStateException("required argument houseId is not set");

        paramCountersFragment.setHouseId(localBundle.getInt("houseId"));
    }

    public CountersFragment build()
    {
        CountersFragment localCountersFragment = new CountersFragment();
        localCountersFragment.setArguments(this.args);
        return localCountersFragment;
    }

}
