/*
 * Abstract binding for a list screen: a nested CounterLayoutBinding toolbar, a content
 * LinearLayout and an EmptyRecyclerView, each kept in a public final field.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    public final CounterLayoutBinding toolbar;
    public final android.widget.LinearLayout contentLayout;
    public final com.telbelia.mscClient.libraries.EmptyRecyclerView recyclerView;


    /**
     * The toolbar is the binding of an included layout, not a view; of the two LinearLayouts
     * passed in, only contentLayout is kept.
     */
    protected RecyclerListBinding2(Object bindingComponent, View root, int localFieldCount,
                                   CounterLayoutBinding toolbar,
                                   android.widget.LinearLayout contentLayout,
                                   android.widget.LinearLayout linearLayout,
                                   com.telbelia.mscClient.libraries.EmptyRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }
}
