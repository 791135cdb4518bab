/*
 * Holds one FrameLayout and eight TextView references from a single layout. A concrete subclass
 * fills them, and screen code reads them through public final fields.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The texts of the thermoregulator information screen, under the names its fragment reads.
 */
public abstract class ThermostatInfoBaseBinding extends ViewDataBinding {

    public final FrameLayout s;

    public final TextView energyConsumptionText;

    public final TextView t;

    public final TextView u;

    public final TextView v;

    public final TextView w;

    public final TextView x;

    public final TextView y;

    public final TextView z;

    /**
     * Arguments are stored by position. The first goes into s, the second into
     * energyConsumptionText and the remaining seven into t through z in order, so a subclass must
     * pass its views in exactly this sequence.
     */
    protected ThermostatInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout ipAddressContainer
        , TextView textViewThermoregulatorEnergyConsumption
        , TextView textViewThermoregulatorFirmwareVersion
        , TextView textViewThermoregulatorIp
        , TextView textViewThermoregulatorMac
        , TextView textViewThermoregulatorName
        , TextView textViewThermoregulatorSyncTime
        , TextView textViewThermoregulatorType
        , TextView textViewThermoregulatorWifiLevel
        ) {
        // The local field count is passed through to ViewDataBinding, which sizes its observer
        // storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.s = ipAddressContainer;
        this.energyConsumptionText = textViewThermoregulatorEnergyConsumption;
        this.t = textViewThermoregulatorFirmwareVersion;
        this.u = textViewThermoregulatorIp;
        this.v = textViewThermoregulatorMac;
        this.w = textViewThermoregulatorName;
        this.x = textViewThermoregulatorSyncTime;
        this.y = textViewThermoregulatorType;
        this.z = textViewThermoregulatorWifiLevel;
    }

}
