/*
 * Abstract binding base for a layout with an image and a text view.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount,
     android.widget.ImageView imageParentImage,     android.widget.TextView textView) {
        // Forwards only the shared binding arguments to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
    }
}
