/*
 * Abstract ViewDataBinding base for a layout with four NeptunSettingView rows, exposed as public
 * final fields in the same order as the constructor arguments. Subclasses look the views up and
 * pass them in. This class stores them after handing the component, root and local field count to
 * ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.libraries.NeptunSettingView;

public abstract class NeptunSettingsBaseBinding2 extends ViewDataBinding {
    // views
    public final NeptunSettingView firstSetting;
    public final NeptunSettingView secondSetting;
    public final NeptunSettingView thirdSetting;
    public final NeptunSettingView fourthSetting;

    protected NeptunSettingsBaseBinding2(Object bindingComponent, View root, int localFieldCount,
                                         NeptunSettingView firstSetting,
                                         NeptunSettingView secondSetting,
                                         NeptunSettingView thirdSetting,
                                         NeptunSettingView fourthSetting) {
        super(bindingComponent, root, localFieldCount);
        this.firstSetting = firstSetting;
        this.secondSetting = secondSetting;
        this.thirdSetting = thirdSetting;
        this.fourthSetting = fourthSetting;
    }
}
