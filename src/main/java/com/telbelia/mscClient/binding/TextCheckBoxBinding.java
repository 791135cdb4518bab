/*
 * Abstract binding base for a layout with a title text view and a check box.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextCheckBoxBinding extends ViewDataBinding {

    protected TextCheckBoxBinding(Object bindingComponent, View root, int localFieldCount,
     android.widget.TextView title,     android.widget.CheckBox checkBoxTag) {
        // Only the shared binding arguments reach ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
    }

}
