/*
 * Abstract binding base that exposes the counter picker's LinearLayout container. The three
 * NumberPicker arguments reach the constructor, but only the container is kept as a public field.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CounterPickerBinding extends ViewDataBinding  {

    public final android.widget.LinearLayout container;

    protected CounterPickerBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container
        , android.widget.NumberPicker counter_1
        , android.widget.NumberPicker counter_2
        , android.widget.NumberPicker counter_3
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
