/*
 * Abstract binding base whose constructor accepts a label, a Switch, an EditText value and an edit
 * button, and forwards only the component, root and local field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchEditBaseBinding extends ViewDataBinding {


    protected SwitchEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
        , Switch switchSwitch
        , EditText value
        , Button valueEditButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
