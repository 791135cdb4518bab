/*
 * Abstract binding base that holds three counter editor views (limit, step and value) as public
 * final fields, set once by a subclass constructor.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.libraries.counters.CounterEditView;
import com.telbelia.mscClient.libraries.counters.CounterLimitEditView;
import com.telbelia.mscClient.libraries.counters.CounterStepEditView;

public abstract class CounterEditBinding2 extends ViewDataBinding {

    // views
    public final CounterLimitEditView counterLimit;
    public final CounterStepEditView counterStep;
    public final CounterEditView counterEdit;

    /**
     * The view arguments are positional, so a subclass must pass them in this order; upperLayout
     * is accepted but not kept as a field.
     */
    protected CounterEditBinding2(Object bindingComponent, View root, int localFieldCount
            , CounterLimitEditView counterLimit
            , RelativeLayout upperLayout
            , CounterStepEditView counterStep
            , CounterEditView counterEdit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.counterLimit = counterLimit;
        this.counterStep = counterStep;
        this.counterEdit = counterEdit;
    }
}
