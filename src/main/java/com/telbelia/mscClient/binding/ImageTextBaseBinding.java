/*
 * Abstract binding base whose constructor takes an image view and a text view and forwards only
 * the component, root and local field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {


    protected ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView32
        , TextView textView33
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
