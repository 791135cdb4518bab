/*
 * Abstract binding base that exposes five NeptunSettingView rows of an information settings screen
 * as public final fields. Each constructor argument is assigned to the field of the same name.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.libraries.NeptunSettingView;

public abstract class InfoSettingsBinding extends ViewDataBinding {
    
    public final NeptunSettingView eventLog;

    public final NeptunSettingView moduleInfo;

    public final NeptunSettingView slotInfo;

    public final NeptunSettingView wireLinesInfo;

    public final NeptunSettingView wirelessSensorsInfo;

    /**
     * The view parameters come in this fixed order, so a subclass must cast its slots to match
     * this order rather than its own slot numbering.
     */
    protected InfoSettingsBinding(Object bindingComponent, View root_, int localFieldCount
        , NeptunSettingView eventLog, NeptunSettingView moduleInfo, NeptunSettingView slotInfo
        , NeptunSettingView wireLinesInfo, NeptunSettingView wirelessSensorsInfo) {
        super(bindingComponent, root_, localFieldCount);
        this.eventLog = eventLog;
        this.moduleInfo = moduleInfo;
        this.slotInfo = slotInfo;
        this.wireLinesInfo = wireLinesInfo;
        this.wirelessSensorsInfo = wirelessSensorsInfo;
    }

}
