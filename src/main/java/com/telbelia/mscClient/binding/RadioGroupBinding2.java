/*
 * Keeps the RadioGroup handed in by a subclass constructor in a public final field, so callers
 * reach the group without looking it up.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Базовый биндинг, включающий RadioGroup.
 */
public abstract class RadioGroupBinding2 extends ViewDataBinding {

    public final RadioGroup radioGroup;

    protected RadioGroupBinding2(Object bindingComponent, View root, int localFieldCount,
                                 RadioGroup radioGroup) {
        super(bindingComponent, root, localFieldCount);
        this.radioGroup = radioGroup;
    }
}
