package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type with no view fields. Only the root, held by ViewDataBinding, is bound.
 */
public abstract class ContainerBinding extends ViewDataBinding  {

    protected ContainerBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
