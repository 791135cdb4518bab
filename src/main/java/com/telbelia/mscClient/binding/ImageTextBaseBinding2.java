/*
 * Abstract binding base for an image-and-text layout; its constructor hands the binding component,
 * root and local field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding2 extends ViewDataBinding {

    protected ImageTextBaseBinding2(Object bindingComponent, View root, int localFieldCount, ImageView image, TextView text) {
        super(bindingComponent, root, localFieldCount);
    }
}
