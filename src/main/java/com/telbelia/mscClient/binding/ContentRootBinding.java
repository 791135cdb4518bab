/*
 * Abstract binding base for a layout with a RelativeLayout root, two image buttons, a caption and
 * a counter switcher; a subclass passes the views it found, and only the root layout is kept as a
 * public field.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentRootBinding extends ViewDataBinding {

    // views
    public final RelativeLayout rootLayout;

    /**
     * The buttons, caption and counterSwitcher arguments are not stored by this class.
     */
    protected ContentRootBinding(Object bindingComponent, View root, int localFieldCount
            , ImageButton firstButton
            , ImageButton secondButton
            , RelativeLayout rootLayout
            , TextView caption
            , TextSwitcher counterSwitcher
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
