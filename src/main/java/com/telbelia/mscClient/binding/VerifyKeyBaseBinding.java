package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The e-mail verification screen: the key input, its submit button and the link that sends the key again.
 */
public abstract class VerifyKeyBaseBinding extends ViewDataBinding {

    public final TextView resendVerifyKeyView;

    public final Button verifyButton;

    public final EditText verifyKeyInput;

    protected VerifyKeyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView resendVerifyKeyView
        , Button verifyButton
        , EditText verifyKeyInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resendVerifyKeyView = resendVerifyKeyView;
        this.verifyButton = verifyButton;
        this.verifyKeyInput = verifyKeyInput;
    }

}
