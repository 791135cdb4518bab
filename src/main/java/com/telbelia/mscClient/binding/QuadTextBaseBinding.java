/*
 * Holds four TextView references from one device detail layout as public final fields. A concrete
 * subclass finds the views and passes them in, and screen code reads them directly.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The four device detail texts: IP, MAC, program version and type.
 */
public abstract class QuadTextBaseBinding extends ViewDataBinding {

    public final TextView deviceIP;

    public final TextView deviceMAC;

    public final TextView deviceProgramVersion;

    public final TextView deviceType;

    /**
     * Stores the views in parameter order, and none is checked for null here.
     */
    protected QuadTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView deviceIP
        , TextView deviceMAC
        , TextView deviceProgramVersion
        , TextView deviceType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceIP = deviceIP;
        this.deviceMAC = deviceMAC;
        this.deviceProgramVersion = deviceProgramVersion;
        this.deviceType = deviceType;
    }

}
