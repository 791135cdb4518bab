/*
 * Abstract binding base for a layout with two temperature-setpoint EditText fields; its
 * constructor calls ViewDataBinding with the component, root and field count.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

  protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            android.widget.EditText editTextTemperatureSetpoint,
                            android.widget.EditText editTextTemperatureSetponit2) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
