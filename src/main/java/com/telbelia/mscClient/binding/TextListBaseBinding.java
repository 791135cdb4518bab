/*
 * Keeps a TextView and a ListView of one layout as public final fields. They are set once by a
 * subclass constructor that passes the views found in the inflated layout.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A house name above the list of its settings.
 */
public abstract class TextListBaseBinding extends ViewDataBinding {

    public final TextView homeNameTV;

    public final ListView homeSettingsList;

    protected TextListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView homeNameTV
        , ListView homeSettingsList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeNameTV = homeNameTV;
        this.homeSettingsList = homeSettingsList;
    }

}
