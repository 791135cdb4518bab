/*
 * Data-binding base class for a wireless sensor row. A subclass hands the inflated views to the
 * constructor, which stores each one in a public final field and also exposes four of them under a
 * second name. The static inflate methods inflate layout_wireless_status through ViewDataBinding
 * and cast the result to this type.
 */
package com.telbelia.mscClient.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.libraries.SkippableEditText;

/**
 * One wireless sensor row: name, place, zone buttons and the battery, signal and attention icons.
 */
public abstract class WirelessStatusBinding extends ViewDataBinding {

    public final Button buttonZoneOne;

    public final Button buttonZoneTwo;

    public final ImageView sensorSignal;

    public final View divider;

    public final View dividerWide;

    public final TextView place;

    public final ImageView deleteButton;

    public final ImageView sensorBattery;

    public final SkippableEditText sensorNameEditable;

    public final ImageView sensorAttention;

    public final TextView title;

    /** The same view as buttonZoneOne. */
    public final Button primaryButton;

    /** The same view as buttonZoneTwo. */
    public final Button secondaryButton;

    /** The same view as place. */
    public final TextView statusText;

    /** The same view as title. */
    public final TextView hintText;

    /**
     * The parameters come in alphabetical order of their names, not in field order, so a subclass
     * must pass the views in exactly this sequence. Swapping two views of the same type still
     * compiles but binds the wrong widget.
     */
    protected WirelessStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonZoneOne
        , Button buttonZoneTwo
        , ImageView deleteButton
        , View divider
        , View dividerWide
        , TextView place
        , ImageView sensorAttention
        , ImageView sensorBattery
        , SkippableEditText sensorNameEditable
        , ImageView sensorSignal
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonZoneOne = buttonZoneOne;
        this.buttonZoneTwo = buttonZoneTwo;
        this.sensorSignal = sensorSignal;
        this.divider = divider;
        this.dividerWide = dividerWide;
        this.place = place;
        this.deleteButton = deleteButton;
        this.sensorBattery = sensorBattery;
        this.sensorNameEditable = sensorNameEditable;
        this.sensorAttention = sensorAttention;
        this.title = title;
        // The aliases take the same references, so a listener or text set through either name
        // lands on one widget. Since every field is final, neither name can point elsewhere later.
        this.primaryButton = buttonZoneOne;
        this.secondaryButton = buttonZoneTwo;
        this.statusText = place;
        this.hintText = title;
    }

    /**
     * Uses the app-wide default binding component from DataBindingUtil. Call the four-argument
     * overload to pass a specific component.
     */
    public static WirelessStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WirelessStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal builds the binding registered for this layout. The cast assumes that
        // binding is a WirelessStatusBinding subclass and throws ClassCastException otherwise.
        return (WirelessStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_wireless_status, root, attachToRoot, component);
    }

}
