package com.telbelia.mscClient.binding;

import android.view.View;

/**
 * Binding for the sensor settings screen (layout-sw600dp variant): the same views as SensorSettingsBinding.
 */
public class SensorSettingsCompactBinding extends SensorSettingsBinding {

    public SensorSettingsCompactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
