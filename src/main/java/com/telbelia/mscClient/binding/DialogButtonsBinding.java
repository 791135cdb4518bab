/*
 * Abstract data-binding base for a dialog layout built from text views, buttons and relative
 * layouts. Its constructor forwards the binding component, root view and local field count to
 * ViewDataBinding and defines no fields of its own.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerDialog, TextView dialogTitle, Button dialogButton1, Button dialogButton2,
      RelativeLayout containerButtonDialog, TextView messageDialog, Button singleDialogButton, Button singleDialogButton2) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
