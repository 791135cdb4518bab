/*
 * Abstract binding base holding a LightModeHelpData model field. Subclasses implement setSlotModel
 * to receive it, and the constructor only forwards to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.model.LightModeHelpData;

public abstract class SlotSelectionBinding extends ViewDataBinding {

    protected LightModeHelpData model;

    protected SlotSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSlotModel(LightModeHelpData model);

}
