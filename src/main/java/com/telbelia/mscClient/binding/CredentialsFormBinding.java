package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base for a form with username and password inputs inside a linear layout. Subclasses pass the
 * views positionally in this order.
 */
public abstract class CredentialsFormBinding extends ViewDataBinding {

    // views
    public final TextInputEditText usernameInput;
    public final TextInputEditText passwordInput;
    public final LinearLayout formLayout;

    protected CredentialsFormBinding(Object bindingComponent, View root, int localFieldCount
            , TextInputEditText usernameInput
            , TextInputEditText passwordInput
            , LinearLayout formLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.formLayout = formLayout;
    }
}
