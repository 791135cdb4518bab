/*
 * Abstract binding base for a layout with three NumberPicker views.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NumberPickerBinding extends ViewDataBinding {

    protected NumberPickerBinding(Object bindingComponent, View root, int localFieldCount,
     android.widget.NumberPicker numberPicker,     android.widget.NumberPicker numberPicker2,
     android.widget.NumberPicker numberPicker3) {
        // Passes the component, root and local field count to ViewDataBinding for its shared
        // setup.
        super(bindingComponent, root, localFieldCount);
    }


}
