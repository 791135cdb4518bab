/*
 * Abstract binding base holding two text-and-button pairs, primary and secondary, as final fields
 * set once from a subclass constructor.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBaseBinding extends ViewDataBinding {

    public final TextView primaryText;

    public final Button primaryButton;

    public final TextView secondaryText;

    public final Button secondaryButton;

    protected TwoButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView22
        , TextView textView23
        , Button button21
        , TextView textView24
        , Button button22
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // primaryText takes the second text argument, textView23, not the first.
        this.primaryText = textView23;
        this.primaryButton = button21;
        this.secondaryText = textView24;
        this.secondaryButton = button22;
    }

}
