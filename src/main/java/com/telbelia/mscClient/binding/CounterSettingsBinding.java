/*
 * Abstract base for the counter settings layout binding: its constructor takes the save button,
 * the counter container, the name field, eleven NumberPickers and the ScrollView, and passes the
 * component, root and local field count on to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class CounterSettingsBinding extends ViewDataBinding {
  protected CounterSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ButtonSave, LinearLayout Counter1, EditText NameCount, NumberPicker Num1Count,
      NumberPicker Num1Step, NumberPicker Num2Count, NumberPicker Num2Step,
      NumberPicker Num3Count, NumberPicker Num3Step, NumberPicker Num4Count,
      NumberPicker Num5Count, NumberPicker Num6Count, NumberPicker Num7Count,
      NumberPicker Num8Count, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
