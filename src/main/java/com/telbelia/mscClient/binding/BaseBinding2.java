/*
 * Abstract binding base that adds no fields; its constructor just forwards its three arguments to
 * ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding2 extends ViewDataBinding {

    protected BaseBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
