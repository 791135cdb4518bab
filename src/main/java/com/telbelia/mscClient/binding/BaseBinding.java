/*
 * Abstract ViewDataBinding subclass that adds no views or state; its constructor only hands its
 * three arguments on to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
