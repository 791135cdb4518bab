/*
 * Abstract binding base whose constructor takes three small image views and forwards only the
 * component, root and local field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class StatusIconsBaseBinding extends ViewDataBinding {


    protected StatusIconsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView small1
        , ImageView small2
        , ImageView small3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
