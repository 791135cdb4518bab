/*
 * Base binding whose subclass constructor passes in an action button and a message text, kept as
 * public final fields. The parameter `addDevice` fills `actionButton` and `houseName` fills
 * `messageText`.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A message text with one action button.
 */
public abstract class ButtonTextBaseBinding extends ViewDataBinding {

    public final Button actionButton;

    public final TextView messageText;

    protected ButtonTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addDevice
        , TextView houseName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = addDevice;
        this.messageText = houseName;
    }

}
