/*
 * Abstract data-binding base for a layout of eight NumberPicker counters. Its constructor takes
 * the pickers in order from counter_1 to counter_8 and hands the binding component, root and field
 * count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

public abstract class CounterPickersBinding extends ViewDataBinding {

  protected CounterPickersBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  NumberPicker counter_1, NumberPicker counter_2,
                                  NumberPicker counter_3, NumberPicker counter_4,
                                  NumberPicker counter_5, NumberPicker counter_6,
                                  NumberPicker counter_7, NumberPicker counter_8) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
