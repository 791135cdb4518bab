/*
 * Base binding that keeps the zones container and nine NeptunSettingView rows as public final
 * fields, each set once by a subclass constructor.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.libraries.NeptunSettingView;

/**
 * The rows of the module information screen: last sync, MAC, name, type, version, Wi-Fi signal, the two zones and the zone mode.
 */
public abstract class NeptunSettingsBaseBinding extends ViewDataBinding {

    public final LinearLayout containerZones;

    public final NeptunSettingView settingOne;

    public final NeptunSettingView settingTwo;

    public final NeptunSettingView settingThree;

    public final NeptunSettingView settingFour;

    public final NeptunSettingView settingFive;

    public final NeptunSettingView settingSix;

    public final NeptunSettingView settingSeven;

    public final NeptunSettingView settingEight;

    public final NeptunSettingView settingNine;

    /**
     * The numbered fields follow parameter order, not meaning. `settingOne` is `lastSync`,
     * `settingTwo` `macAddress`, `settingThree` `moduleName`, `settingFour` `type` and
     * `settingFive` `version`. `settingSix` is `wifiSignal`, `settingSeven` `zone1`,
     * `settingEight` `zone2` and `settingNine` `zones`, so a subclass must pass the rows in
     * exactly this order.
     */
    protected NeptunSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerZones
        , NeptunSettingView lastSync
        , NeptunSettingView macAddress
        , NeptunSettingView moduleName
        , NeptunSettingView type
        , NeptunSettingView version
        , NeptunSettingView wifiSignal
        , NeptunSettingView zone1
        , NeptunSettingView zone2
        , NeptunSettingView zones
        ) {
        // The view fields are still null while the superclass constructor runs, since they are
        // assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerZones = containerZones;
        this.settingOne = lastSync;
        this.settingTwo = macAddress;
        this.settingThree = moduleName;
        this.settingFour = type;
        this.settingFive = version;
        this.settingSix = wifiSignal;
        this.settingSeven = zone1;
        this.settingEight = zone2;
        this.settingNine = zones;
    }

}
