/*
 * Abstract binding base for a two-field credentials form inside a LinearLayout, exposing each of
 * its three views under two names. A subclass supplies the username input, password input and form
 * layout once, and the constructor assigns each to both a primary field and an alt field.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class CredentialsFormBinding extends ViewDataBinding {

    // views
    public final TextInputEditText nameField;
    public final TextInputEditText passwordField;
    public final LinearLayout manualEntryView;
    /** The same views as nameField, passwordField and manualEntryView, as the device setup screen reads them. */
    public final TextInputEditText altSSID;
    public final TextInputEditText altPassword;
    public final LinearLayout formAltSSID;

    protected CredentialsFormBinding(Object bindingComponent, View root, int localFieldCount
            , TextInputEditText usernameInput
            , TextInputEditText passwordInput
            , LinearLayout formLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameField = usernameInput;
        this.passwordField = passwordInput;
        this.manualEntryView = formLayout;
        // Because altSSID and nameField hold the same object, text set through one is read back
        // through the other.
        this.altSSID = usernameInput;
        this.altPassword = passwordInput;
        this.formAltSSID = formLayout;
    }
}
