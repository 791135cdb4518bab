/*
 * Abstract binding base that keeps one button and one recycler view as final fields. A subclass
 * constructor sets them once, together with the ViewDataBinding arguments, and they stay fixed
 * afterwards.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBaseBinding extends ViewDataBinding {

    public final Button actionButton;

    public final RecyclerView recyclerView;

    protected ButtonListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button18
        , RecyclerView recyclerView2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = button18;
        this.recyclerView = recyclerView2;
    }

}
