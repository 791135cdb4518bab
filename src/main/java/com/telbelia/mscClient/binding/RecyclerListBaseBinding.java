/*
 * Abstract ViewDataBinding base that stores the layout's RecyclerView in the public recyclerView
 * field; the argument arrives as wifiList but is stored as recyclerView.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {
    // views
    public final RecyclerView recyclerView;

    protected RecyclerListBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                      RecyclerView wifiList) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = wifiList;
    }
}
