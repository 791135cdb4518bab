/*
 * Base binding that holds a dialog's no and yes buttons as public final fields, set once by a
 * subclass constructor from the views it looked up. The local field count goes straight to
 * ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * The "no" and "yes" buttons of a dialog.
 */
public abstract class ButtonPairBaseBinding extends ViewDataBinding {

    public final Button buttonDialogNo;

    public final Button buttonDialogYes;

    protected ButtonPairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button ButtonDialogNo
        , Button ButtonDialogYes
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDialogNo = ButtonDialogNo;
        this.buttonDialogYes = ButtonDialogYes;
    }

}
