/*
 * Abstract ViewDataBinding base for a login form, exposing the login button and the e-mail and
 * password inputs as public final fields for callers to read.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBaseBinding extends ViewDataBinding {
    // views
    public final Button loginButton;
    public final TextInputEditText emailInput;
    /**
     * Filled from the passwordInput constructor argument; the field name differs from the argument
     * name.
     */
    public final TextInputEditText passwordField;

    protected LoginFormBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                   Button loginButton,
                                   TextView loginText,
                                   TextInputLayout emailWrapper,
                                   TextInputLayout passwordWrapper,
                                   TextInputEditText emailInput,
                                   TextInputEditText passwordInput) {
        // The fields are assigned only after super returns, so they are still null during
        // ViewDataBinding's own constructor.
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
        this.emailInput = emailInput;
        this.passwordField = passwordInput;
    }
}
