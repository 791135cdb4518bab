/*
 * Abstract binding base for a form with name and email TextInputEditText fields, a confirm button,
 * an error text and a hint text, each kept in a public final field for callers to read or change.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding  {

    // views
    public final android.widget.Button confirmButton;
    public final android.widget.TextView errorText;
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    public final android.widget.TextView hintText;
    public final com.google.android.material.textfield.TextInputEditText emailInput;

    protected InputFormBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.google.android.material.textfield.TextInputEditText nameInput
        , com.google.android.material.textfield.TextInputEditText emailInput
        , android.widget.ImageView roleIcon
        , android.widget.Button confirmButton
        , android.widget.TextView errorText
        , android.widget.TextView hintText
    ) {
        // The constructor takes views in a different order from the field declarations, so
        // subclasses must pass name, email, role icon, confirm button, error text and hint text in
        // exactly that sequence.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.errorText = errorText;
        this.nameInput = nameInput;
        this.hintText = hintText;
        this.emailInput = emailInput;
    }


}
