/*
 * Abstract binding base holding three edit fields and one action button as final fields. A
 * subclass constructor supplies them in the order first field, button, second field, third field.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EditFormBaseBinding extends ViewDataBinding {

    public final EditText firstField;

    public final Button actionButton;

    public final EditText secondField;

    public final EditText thirdField;

    protected EditFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editField1
        , Button button20
        , EditText editField2
        , EditText editField3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstField = editField1;
        this.actionButton = button20;
        this.secondField = editField2;
        this.thirdField = editField3;
    }

}
