/*
 * Abstract binding base for a layout holding a button and a text field.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    protected ButtonTextBinding(Object bindingComponent, View root, int localFieldCount,
     android.widget.Button primaryButton,     android.widget.EditText textField) {
        // Forwards the component, root and field count to ViewDataBinding for its shared setup.
        super(bindingComponent, root, localFieldCount);
    }


}
