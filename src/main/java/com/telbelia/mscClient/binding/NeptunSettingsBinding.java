/*
 * Abstract binding base holding a recycler view and a setting view as final fields, set once from
 * a subclass constructor in that order.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelia.mscClient.libraries.NeptunSettingView;

public abstract class NeptunSettingsBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final NeptunSettingView settingView;

    protected NeptunSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView1
        , NeptunSettingView settingView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // recyclerView comes from the parameter named recyclerView1.
        this.recyclerView = recyclerView1;
        this.settingView = settingView;
    }

}
