/*
 * Abstract binding base for an add-device form. Its constructor takes the root view and seven
 * widgets: two spinners, two text inputs, a button and two layouts. It passes only the binding
 * component, the root and the observed-field count up to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AddDeviceFormBinding extends ViewDataBinding  {

    protected AddDeviceFormBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout addButton
        , android.widget.Spinner buildingMask
        , android.widget.Button buttonAdd
        , com.google.android.material.textfield.TextInputEditText etAddress
        , com.google.android.material.textfield.TextInputEditText etRoomName
        , android.widget.LinearLayout linearChannelType
        , android.widget.Spinner spinnerChannelType
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
