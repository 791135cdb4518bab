/*
 * Abstract binding base that keeps a RecyclerView in a public final field, assigned after
 * ViewDataBinding receives the binding component, root view and observed-field count.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding extends ViewDataBinding  {

    public final androidx.recyclerview.widget.RecyclerView recyclerList;

    protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerList
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerList = recyclerList;
    }
}
