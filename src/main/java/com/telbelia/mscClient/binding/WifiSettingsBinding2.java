/*
 * Abstract binding base for a Wi-Fi settings form. It accepts two buttons and the name and
 * password fields, but only the component, root and field count reach ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WifiSettingsBinding2 extends ViewDataBinding  {

    protected WifiSettingsBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button ButtonSave
        , android.widget.Button ButtonSelect
        , android.widget.EditText EditTextWiFiName
        , android.widget.EditText EditTextWiFiPassword
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
