/*
 * Abstract ViewDataBinding base for a layout holding a button and two edit fields; its constructor
 * hands the binding component, root view and local field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonEditBaseBinding extends ViewDataBinding {
    protected ButtonEditBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    Button saveButton,
                                    EditText editPass1,
                                    EditText editPass2) {
        super(bindingComponent, root, localFieldCount);
    }
}
