/*
 * Abstract base that exposes an edit text, a label and a button of a bound layout as public final
 * fields, set once from its constructor.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {

    protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, TextView labelText, Button okButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.labelText = labelText;
        // The parameter named okButton becomes the field actionButton.
        this.actionButton = okButton;
    }

    public final EditText editText;

    public final TextView labelText;

    public final Button actionButton;
}
