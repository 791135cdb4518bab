/*
 * Declares the base binding for a modules screen with a list, a progress area and a "not found"
 * area, exposing only the main RelativeLayout as a public field.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ModulesListBinding2 extends ViewDataBinding {
    public final RelativeLayout mainLayout;
    /**
     * Of the six views, only mainLayout is kept; ModulesListBindingImpl passes its root view, slot
     * 0, for it.
     */
    protected ModulesListBinding2(Object component, View root, int localFieldCount
        , android.widget.TextView TextViewNotFoundText
        , android.widget.ListView modulesList
        , android.widget.RelativeLayout mainLayout
        , android.widget.RelativeLayout modulesProgress
        , android.widget.RelativeLayout noModulesLayout
        , android.widget.TextView textView15
    ) {
        super(component, root, localFieldCount);
        this.mainLayout = mainLayout;
    }
}
