/*
 * Abstract binding base for the preset layout, exposing its RecyclerView list and SegmentControl
 * as public final fields. The static bind methods wrap an already inflated view. The one-argument
 * form uses the default binding component, and both end in ViewDataBinding.bind with the preset
 * layout id, whose result is cast to this type.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PresetBinding extends ViewDataBinding  {

    public final androidx.recyclerview.widget.RecyclerView presetList;
    public final com.telbelia.mscClient.common.ui.SegmentControl presetSegment;

    protected PresetBinding(Object  bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView presetList
        , com.telbelia.mscClient.common.ui.SegmentControl presetSegment
        ) {
        super(bindingComponent, root, localFieldCount);
        this.presetList = presetList;
        this.presetSegment = presetSegment;
    }
    public static PresetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PresetBinding bind(View view, Object bindingComponent) {
        return (PresetBinding) ViewDataBinding.bind(bindingComponent, view, com.SES.MCSClient.R.layout.preset_layout);
    }
}
