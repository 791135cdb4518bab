/*
 * Abstract binding base for a layout with a channel radio group and a type radio group. The
 * constructor receives the individual radio buttons and both groups, and keeps the two groups as
 * public final fields.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupsBinding extends ViewDataBinding {
    public final RadioGroup channelGroup;
    public final RadioGroup typeGroup;

    protected RadioGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton chan1, RadioButton chan2, RadioButton chan3, RadioButton chan4
        , RadioButton type1, RadioButton type2, RadioButton type3, RadioGroup typeGroup, RadioGroup channelGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeGroup = typeGroup;
        this.channelGroup = channelGroup;
    }

}
