/*
 * Abstract base for the name input binding; the constructor accepts an EditText and a Button and
 * forwards the component, root and local field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class NameInputBinding extends ViewDataBinding {
  protected NameInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText newName, Button remember) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
