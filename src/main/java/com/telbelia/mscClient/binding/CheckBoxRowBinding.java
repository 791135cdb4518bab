package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * All three views are kept as public final fields. Each is assigned once in the constructor and
 * never replaced.
 */
public abstract class CheckBoxRowBinding extends ViewDataBinding {
    public final CheckBox checkbox;
    public final ConstraintLayout mainLayout;
    public final TextView textView;
    protected CheckBoxRowBinding(Object component, View root, int localFieldCount
        , android.widget.CheckBox checkbox
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , android.widget.TextView textView
    ) {
        super(component, root, localFieldCount);
        this.checkbox = checkbox;
        this.mainLayout = mainLayout;
        this.textView = textView;
    }
}
