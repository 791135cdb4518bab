/*
 * Abstract binding base exposing two TextInputEditText inputs, a submit button and an error text
 * as public final fields, each assigned once in the constructor.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputBinding extends ViewDataBinding {

    public final TextInputEditText firstInput;

    public final Button submitButton;

    public final TextInputEditText secondInput;

    public final TextView errorText;

    /**
     * Subclasses must pass their views in this parameter order, with the hint text between the
     * second input and the error text.
     */
    protected TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText firstInput, Button submitButton, TextInputEditText secondInput,
        TextView hintText, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.submitButton = submitButton;
        this.secondInput = secondInput;
        this.errorText = errorText;
    }
}
