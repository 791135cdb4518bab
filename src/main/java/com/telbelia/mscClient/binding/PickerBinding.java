/*
 * Abstract data-binding base for a layout with a CustomPicker; its constructor only forwards the
 * component, root and local field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.libraries.CustomPicker;

public abstract class PickerBinding extends ViewDataBinding {
  protected PickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomPicker picker) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
