package com.telbelia.mscClient.binding;

import android.view.View;

/**
 * Binds the home settings layout (layout/ variant): the same views as layout-sw600dp, bound as HomeSettingsBindingImpl2 does.
 */
public class HomeSettingsBindingImpl extends HomeSettingsBindingImpl2 {

    public HomeSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
