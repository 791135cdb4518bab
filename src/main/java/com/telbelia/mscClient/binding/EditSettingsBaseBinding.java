/*
 * Base binding that keeps the name and e-mail fields, their enclosing layout and the access mode
 * spinner as public final fields, set once by a subclass constructor. The parameters
 * `editTextEmail`, `editTextName`, `inputContainer` and `spinnerRole` fill `emailInput`,
 * `nameInput`, `inputLayout` and `accessModeSpinner`, in that order.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

/**
 * The family member form: name, e-mail and access mode.
 */
public abstract class EditSettingsBaseBinding extends ViewDataBinding {

    public final EditText emailInput;

    public final EditText nameInput;

    public final LinearLayout inputLayout;

    public final Spinner accessModeSpinner;

    protected EditSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editTextEmail
        , EditText editTextName
        , LinearLayout inputContainer
        , Spinner spinnerRole
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = editTextEmail;
        this.nameInput = editTextName;
        this.inputLayout = inputContainer;
        this.accessModeSpinner = spinnerRole;
    }

}
