/*
 * Abstract binding base taking three images and one text, with the text third in the argument
 * list; the constructor forwards component, root and field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBaseBinding extends ViewDataBinding {

    protected ThreeImageBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageOne, ImageView imageTwo, TextView text, ImageView imageThree) {
        super(bindingComponent, root, localFieldCount);
    }
}
