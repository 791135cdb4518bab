/*
 * Abstract data-binding base for a one-view item layout; its constructor forwards only the
 * component, root and field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemNameBinding extends ViewDataBinding {
  protected ItemNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
