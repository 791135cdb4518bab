/*
 * Abstract binding that keeps two buttons, a Material email input and a plain text field in public
 * final fields, so callers reach these views directly.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonInputBinding extends ViewDataBinding {

    public final android.widget.Button primaryButton;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final android.widget.Button secondaryButton;
    public final android.widget.EditText textField;

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then stores each view
     * exactly as given; a null argument stays null.
     */
    protected ButtonInputBinding(Object bindingComponent, View root, int localFieldCount,
     android.widget.Button primaryButton,     com.google.android.material.textfield.TextInputEditText emailInput,
     android.widget.Button secondaryButton,     android.widget.EditText textField) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.emailInput = emailInput;
        this.secondaryButton = secondaryButton;
        this.textField = textField;
    }
}
