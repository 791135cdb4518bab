/*
 * Abstract binding base exposing two views of its layout, an ExpandableListView and a title
 * TextView, as public final fields assigned once in the constructor; the remaining arguments go
 * straight to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableListBinding extends ViewDataBinding  {

    // views
    public final android.widget.ExpandableListView expandableList;
    public final android.widget.TextView title;

    protected ExpandableListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ExpandableListView expandableList
        , android.widget.TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.expandableList = expandableList;
        this.title = title;
    }


}
