/*
 * Abstract binding base for a layout holding one RecyclerView, forwarding only the component, root
 * and observed-field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerCounterBinding extends ViewDataBinding  {

    protected RecyclerCounterBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerCounter
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
