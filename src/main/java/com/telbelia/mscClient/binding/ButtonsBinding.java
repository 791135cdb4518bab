/*
 * Declares the base binding for a dialog-style layout with a title, a message, an icon and two
 * pairs of buttons, exposing the cancel and confirm Button views as public fields.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    /**
     * Of the seven views passed in, cancelButton and confirmButton are kept; the TextView pair
     * NegativeButton and PositiveButton is a separate set from these Buttons.
     */
    protected ButtonsBinding(Object component, View root, int localFieldCount
        , android.widget.TextView NegativeButton
        , android.widget.TextView PositiveButton
        , android.widget.Button cancelButton
        , android.widget.ImageView icon
        , android.widget.TextView message
        , android.widget.TextView title
        , android.widget.Button confirmButton
    ) {
        super(component, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
