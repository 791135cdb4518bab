/*
 * Abstract binding base for a layout with four text views and an icon image.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {

    protected TextImageBinding(Object bindingComponent, View root, int localFieldCount,
     android.widget.TextView textView, android.widget.TextView textViewTag,
     android.widget.TextView textViewTagReverse, android.widget.ImageView iconImage,
     android.widget.TextView textViewTagRight) {
        // Forwards the component, root and field count to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
    }
}
