/*
 * Abstract binding with no view fields; its constructor only forwards the component, root and
 * local field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding2 extends ViewDataBinding {

    protected SimpleBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
