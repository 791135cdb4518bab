/*
 * Abstract binding base that holds an item's ImageView and description TextView as public final
 * fields. The constructor assigns them after ViewDataBinding receives the component, root and
 * observed-field count.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDescriptionBinding extends ViewDataBinding  {

    public final android.widget.ImageView image;
    public final android.widget.TextView description;

    protected ItemDescriptionBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView image
        , android.widget.TextView description
        ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.description = description;
    }
}
