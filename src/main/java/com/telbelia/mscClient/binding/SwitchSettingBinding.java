/*
 * Declares the base binding for a settings row with a divider, a Switch and a title, exposing the
 * Switch and title as public fields. Static inflate helpers build it from the
 * layout_setting_neptun_switch layout.
 */
package com.telbelia.mscClient.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public abstract class SwitchSettingBinding extends ViewDataBinding {
    public final Switch switchView;
    public final TextView titleView;
    protected SwitchSettingBinding(Object component, View root, int localFieldCount
        , android.view.View itemDivider
        , android.widget.Switch switchView
        , android.widget.TextView title
    ) {
        super(component, root, localFieldCount);
        this.switchView = switchView;
        this.titleView = title;
    }
    /**
     * Uses the default binding component from DataBindingUtil, then delegates to the four-argument
     * overload.
     */
    public static SwitchSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SwitchSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root, attaching it only if attachToRoot is
        // true, and returns the binding typed as SwitchSettingBinding.
        return ViewDataBinding.<SwitchSettingBinding>inflateInternal(inflater, R.layout.layout_setting_neptun_switch, root, attachToRoot, component);
    }
}
