/*
 * Abstract binding base for a layout of eight CounterTextView widgets. Its constructor receives
 * them in order counter_1 to counter_8 but forwards only the component, root and field count to
 * ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CountersBinding2 extends ViewDataBinding  {

    /**
     * The argument order must match the slot order the implementation uses, which passes slots 1
     * through 8 in sequence.
     */
    protected CountersBinding2(Object bindingComponent, View root, int localFieldCount
        , com.telbelia.mscClient.libraries.counters.CounterTextView counter_1
        , com.telbelia.mscClient.libraries.counters.CounterTextView counter_2
        , com.telbelia.mscClient.libraries.counters.CounterTextView counter_3
        , com.telbelia.mscClient.libraries.counters.CounterTextView counter_4
        , com.telbelia.mscClient.libraries.counters.CounterTextView counter_5
        , com.telbelia.mscClient.libraries.counters.CounterTextView counter_6
        , com.telbelia.mscClient.libraries.counters.CounterTextView counter_7
        , com.telbelia.mscClient.libraries.counters.CounterTextView counter_8
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
