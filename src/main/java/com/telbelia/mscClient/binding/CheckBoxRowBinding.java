/*
 * Declares the base binding for a row made of a checkbox and a label inside a ConstraintLayout,
 * exposing all three views as public fields.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRowBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ConstraintLayout rootLayout;
    public final TextView labelView;
    /**
     * Parameter names differ from the field names: checkbox, mainLayout and textView become
     * checkBox, rootLayout and labelView.
     */
    protected CheckBoxRowBinding(Object component, View root, int localFieldCount
        , android.widget.CheckBox checkbox
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , android.widget.TextView textView
    ) {
        super(component, root, localFieldCount);
        this.checkBox = checkbox;
        this.rootLayout = mainLayout;
        this.labelView = textView;
    }
}
