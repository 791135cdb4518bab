/*
 * Wraps a counter list under counters; the list starts as an empty ArrayList.
 */
package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

import com.telbelia.mscClient.fragments.moduleControl.models.Counter;

import java.util.ArrayList;
import java.util.List;

public final class SlotsPATCH {

    @SerializedName("counters")
    private List<? extends Counter> counters = new ArrayList();

    /**
     * Casts through a raw List so the wildcard list can be returned as List<Counter>; the same
     * list object comes back, not a copy.
     */
    public final List<Counter> getCounters() {
        return (List) this.counters;
    }

    public final void setCounters(List<? extends Counter> counters) {
        this.counters = counters;
    }
}
