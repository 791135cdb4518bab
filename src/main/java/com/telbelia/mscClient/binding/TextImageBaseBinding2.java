/*
 * Abstract ViewDataBinding base for a layout with an action text and an image; its constructor
 * forwards the component, root view and local field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBaseBinding2 extends ViewDataBinding {
    protected TextImageBaseBinding2(Object bindingComponent, View root, int localFieldCount,
                                   TextView action,
                                   ImageView image) {
        super(bindingComponent, root, localFieldCount);
    }
}
