/*
 * Abstract ViewDataBinding base for a form of eight edit fields, including gateway, mask, server
 * and address fields; its constructor forwards the component, root view and local field count to
 * ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class ParamsBaseBinding extends ViewDataBinding {
    protected ParamsBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                EditText NGateway,
                                EditText NMask,
                                EditText gateway,
                                EditText mask,
                                EditText neptun02,
                                EditText server,
                                EditText sip,
                                EditText address) {
        super(bindingComponent, root, localFieldCount);
    }
}
