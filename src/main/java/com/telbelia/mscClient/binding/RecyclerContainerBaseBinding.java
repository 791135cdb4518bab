/*
 * Abstract ViewDataBinding base for a layout holding one RecyclerView; its constructor forwards
 * the component, root view and local field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBaseBinding extends ViewDataBinding {
    protected RecyclerContainerBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                           RecyclerView itemList) {
        super(bindingComponent, root, localFieldCount);
    }
}
