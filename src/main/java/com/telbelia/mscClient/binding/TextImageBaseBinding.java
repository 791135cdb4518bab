/*
 * Abstract binding base taking a text view and then an image; the constructor forwards the
 * component, root and field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBaseBinding extends ViewDataBinding {

    protected TextImageBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView text, ImageView image) {
        super(bindingComponent, root, localFieldCount);
    }
}
