/*
 * Abstract binding base that stores the three buttons passed to its constructor, in argument
 * order, as public final fields so callers can reach them directly.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeButtonBaseBinding extends ViewDataBinding {

    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;

    protected ThreeButtonBaseBinding(Object bindingComponent, View root, int localFieldCount, Button firstButton, Button secondButton, Button thirdButton) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
