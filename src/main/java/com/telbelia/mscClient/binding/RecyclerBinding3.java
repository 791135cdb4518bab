/*
 * Declares the base binding for a layout holding a single RecyclerView, exposed as the public
 * field listCounters.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {
    public final RecyclerView listCounters;
    protected RecyclerBinding3(Object component, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(component, root, localFieldCount);
        // The recyclerView parameter is stored under the name listCounters.
        this.listCounters = recyclerView;
    }
}
