/*
 * Abstract data-binding base for a role list item made of a Switch and two TextViews; it forwards
 * only the component, root and field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RoleItemBinding extends ViewDataBinding {
  protected RoleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchRole, TextView textName, TextView textRole) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
