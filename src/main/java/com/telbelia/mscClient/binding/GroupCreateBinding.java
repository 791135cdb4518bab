/*
 * Abstract binding base for a group-creation form that passes only the component, root and field
 * count up to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GroupCreateBinding extends ViewDataBinding  {

    protected GroupCreateBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button group_create
        , android.widget.EditText group_name_ET
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
