/*
 * Holds the single TextView of a one-item layout, supplied by a generated subclass and read by
 * callers as itemName.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A single text item.
 */
public abstract class SingleTextBaseBinding extends ViewDataBinding {

    public final TextView itemName;

    protected SingleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemName = itemName;
    }

}
