/*
 * Declares the base binding for a list row with start and end icons, a warning icon, a description
 * and a symbol text. The constructor forwards only the component, root and field count, and stores
 * no view references.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
    protected IconRowBinding(Object component, View root, int localFieldCount
        , android.widget.ImageView endIcon
        , android.widget.ImageView imageViewItemLocation
        , android.widget.LinearLayout logoText
        , android.widget.TextView item_description
        , android.widget.TextView symbol_text
        , android.widget.ImageView warningIcon
    ) {
        super(component, root, localFieldCount);
    }
}
