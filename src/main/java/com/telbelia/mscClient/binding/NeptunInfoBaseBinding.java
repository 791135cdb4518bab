/*
 * Base binding that keeps six text views of the device information screen as public final fields,
 * set once by a subclass constructor.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The texts of the device information screen.
 */
public abstract class NeptunInfoBaseBinding extends ViewDataBinding {

    public final TextView deviceType;

    public final TextView version;

    public final TextView mac;

    public final TextView deviceName;

    public final TextView date;

    public final TextView signalLevel;

    /**
     * Parameters map by position: `neptunInfoFirmware` fills `version`, `neptunInfoMac` fills
     * `mac`, `neptunInfoName` fills `deviceName`, `neptunInfoSync` fills `date` and
     * `neptunInfoWifiLevel` fills `signalLevel`.
     */
    protected NeptunInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView deviceType
        , TextView neptunInfoFirmware
        , TextView neptunInfoMac
        , TextView neptunInfoName
        , TextView neptunInfoSync
        , TextView neptunInfoWifiLevel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceType = deviceType;
        this.version = neptunInfoFirmware;
        this.mac = neptunInfoMac;
        this.deviceName = neptunInfoName;
        this.date = neptunInfoSync;
        this.signalLevel = neptunInfoWifiLevel;
    }

}
