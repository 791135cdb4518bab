/*
 * Declares the base binding for an expandable list row with an expand toggle, a state checkbox, an
 * ExpandedListView, icons, and title and order-number texts. The constructor passes only the
 * component, root and field count on, and stores no view references.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleListBinding extends ViewDataBinding {
    protected ToggleListBinding(Object component, View root, int localFieldCount
        , android.widget.ToggleButton btnexpand
        , android.widget.FrameLayout frameLayout
        , android.widget.CheckBox deviceStateCheckbox
        , com.telbelia.mscClient.common.ui.ExpandedListView expandLayout
        , android.widget.ImageView imageView
        , android.widget.LinearLayout logoText
        , android.widget.TextView orderNumberValue
        , android.widget.TextView title
        , android.widget.ImageView titleIcon
    ) {
        super(component, root, localFieldCount);
    }
}
