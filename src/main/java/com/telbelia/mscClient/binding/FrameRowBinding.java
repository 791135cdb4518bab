/*
 * Declares the base binding for a row built from a LinearLayout container, a FrameLayout and two
 * TextViews, exposing all four views as public final fields under the same names as the
 * constructor parameters.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameRowBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;
    public final FrameLayout frameLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    /**
     * Component, root and field count go to the superclass first, as Java requires, before the
     * view fields are assigned.
     */
    protected FrameRowBinding(Object component, View root, int localFieldCount
        , android.widget.LinearLayout containerLayout
        , android.widget.FrameLayout frameLayout
        , android.widget.TextView firstTextView
        , android.widget.TextView secondTextView
    ) {
        super(component, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.frameLayout = frameLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
