/*
 * Abstract data-binding base type for a contact layout; its constructor hands the binding
 * component, root and local field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContactBinding extends ViewDataBinding {

  protected ContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView textContactEmail, TextView textContactName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
