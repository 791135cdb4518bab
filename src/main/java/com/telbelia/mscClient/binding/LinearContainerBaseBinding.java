package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A layout whose views are not reached by id.
 */
public abstract class LinearContainerBaseBinding extends ViewDataBinding {

    protected LinearContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
