/*
 * Abstract base that exposes a button and a RecyclerView as public final fields, set once by the
 * constructor.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerButtonBinding extends ViewDataBinding {

    protected RecyclerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonSave, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The buttonSave argument is stored as addSensorsButton, and recyclerView as recycler.
        this.addSensorsButton = buttonSave;
        this.recycler = recyclerView;
    }

    public final Button addSensorsButton;

    public final RecyclerView recycler;
}
