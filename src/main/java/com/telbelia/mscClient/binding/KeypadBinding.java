/*
 * Abstract data-binding base for a keypad layout of buttons and text views. Its constructor
 * forwards the component, root and field count to ViewDataBinding and defines no view fields.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class KeypadBinding extends ViewDataBinding {
  protected KeypadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button0, Button button1, Button button2, Button button3, TextView button4,
      TextView button5, TextView button6, Button button7, Button button8, Button button9,
      Button register, Button okButton, TextView registrationResult, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
