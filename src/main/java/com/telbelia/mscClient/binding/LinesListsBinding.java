/*
 * Abstract binding base that exposes a list, a progress bar and an empty-state text for both wired
 * and wireless lines as public final fields. The constructor takes them grouped by widget type,
 * wired before wireless. It assigns each one after ViewDataBinding receives the component, root
 * and observed-field count.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinesListsBinding extends ViewDataBinding  {

    public final android.widget.ListView wiredLinesList;
    public final android.widget.ListView wirelessLinesList;
    public final android.widget.ProgressBar wiredProgress;
    public final android.widget.ProgressBar wirelessProgress;
    public final android.widget.TextView wiredEmpty;
    public final android.widget.TextView wirelessEmpty;

    /**
     * The parameter order is lists, then progress bars, then empty texts; the implementation's
     * slot casts follow it.
     */
    protected LinesListsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ListView wiredLinesList
        , android.widget.ListView wirelessLinesList
        , android.widget.ProgressBar wiredProgress
        , android.widget.ProgressBar wirelessProgress
        , android.widget.TextView wiredEmpty
        , android.widget.TextView wirelessEmpty
        ) {
        super(bindingComponent, root, localFieldCount);
        this.wiredLinesList = wiredLinesList;
        this.wirelessLinesList = wirelessLinesList;
        this.wiredProgress = wiredProgress;
        this.wirelessProgress = wirelessProgress;
        this.wiredEmpty = wiredEmpty;
        this.wirelessEmpty = wirelessEmpty;
    }
}
