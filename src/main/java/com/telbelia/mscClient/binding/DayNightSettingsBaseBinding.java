/*
 * Abstract binding base for a day and night settings layout. Its constructor takes two time texts,
 * two interval texts, a CustomSwitch and a save button, and passes only the component, root and
 * local field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.libraries.CustomSwitch;

public abstract class DayNightSettingsBaseBinding extends ViewDataBinding {


    protected DayNightSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dayTimeIntervalTV
        , TextView dayTimeTV
        , CustomSwitch dayTypeSwitch
        , TextView nightTimeIntervalTV
        , TextView nightTimeTV
        , Button save
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
