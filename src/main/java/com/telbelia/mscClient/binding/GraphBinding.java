/*
 * Declares the base binding for a graph screen with a button, a GraphView and an error text,
 * passing only the binding basics to the superclass.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GraphBinding extends ViewDataBinding {
    protected GraphBinding(Object component, View root, int localFieldCount
        , android.widget.Button button4
        , com.jjoe64.graphview.GraphView graph
        , android.widget.TextView incorrectFields
    ) {
        super(component, root, localFieldCount);
    }
}
