/*
 * Abstract binding base that stores a material text input, a button and a plain EditText as public
 * final fields, so callers reach them without findViewById. ViewDataBinding receives the
 * component, root and observed-field count.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormInputBinding extends ViewDataBinding  {

    public final com.google.android.material.textfield.TextInputEditText textInput;
    public final android.widget.Button button;
    public final android.widget.EditText editText;

    protected FormInputBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textfield.TextInputEditText textInput
        , android.widget.Button button
        , android.widget.EditText editText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textInput = textInput;
        this.button = button;
        this.editText = editText;
    }
}
