/*
 * Abstract ViewDataBinding base for a layout with one edit field and one image button; its
 * constructor passes the component, root view and local field count upward.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class EditImageButtonBinding extends ViewDataBinding {

    protected EditImageButtonBinding(Object bindingComponent, View root, int localFieldCount,
                                     EditText input,
                                     ImageButton imageButton) {
        super(bindingComponent, root, localFieldCount);
    }
}
