package com.telbelia.mscClient.binding;

import android.view.View;

/**
 * Binding for the device list screen with its search field (layout-sw600dp variant): the same views as NeptunControlBinding.
 */
public class NeptunControlAltBinding extends NeptunControlBinding {

    public NeptunControlAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
