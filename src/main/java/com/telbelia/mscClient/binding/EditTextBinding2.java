/*
 * Declares the base binding for a layout with a key text field and a printer button; the
 * constructor passes only the binding basics on and keeps no view references.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding2 extends ViewDataBinding {
    protected EditTextBinding2(Object component, View root, int localFieldCount
        , android.widget.EditText keyText
        , android.widget.Button printerButton
    ) {
        super(component, root, localFieldCount);
    }
}
