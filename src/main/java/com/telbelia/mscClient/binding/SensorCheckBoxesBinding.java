/*
 * Abstract ViewDataBinding base whose constructor takes a save button and nine checkboxes in a
 * fixed order after the component, root and observable-field count, and passes those first three
 * on to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class SensorCheckBoxesBinding extends ViewDataBinding {

    protected SensorCheckBoxesBinding(Object _bindingComponent, View _root, int _localFieldCount, Button ButtonSave, CheckBox Counter1, CheckBox Counter2, CheckBox Counter3, CheckBox Counter4, CheckBox FlagClose, CheckBox Sensor1, CheckBox Sensor2, CheckBox Sensor3, CheckBox Sensor4) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
