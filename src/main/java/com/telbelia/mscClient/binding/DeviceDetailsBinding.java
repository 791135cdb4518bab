/*
 * Abstract ViewDataBinding base whose constructor takes the binding component, root view and
 * observable-field count, followed by a long fixed sequence of text views, four linear layouts and
 * a scroll view. A subclass has to pass its views in exactly this order.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceDetailsBinding extends ViewDataBinding {

    protected DeviceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, TextView button_configure, TextView button_ftp, TextView button_mode, TextView button_ota, TextView button_restart, TextView button_reset, TextView button_syslog, TextView button_update_ssp, TextView CCID, TextView check_update, TextView configuration, TextView device_version, TextView File_list, TextView gsm_text, TextView IMEI, TextView IMSI, TextView modem_text, TextView Operator, TextView profile_version, TextView serial_number, TextView software_version, TextView task_version, TextView Title_Main, TextView TitleProfile, TextView Voltage, TextView wifi, TextView Wifi_Status, TextView infoText, TextView statusText, TextView titleText, TextView valueText, LinearLayout ProfileControl, LinearLayout ProfileInfo, LinearLayout SystemInfo, LinearLayout wifi_text_layout, TextView ProfileControlTitle, TextView ProfileInfoTitle, TextView SystemInfoTitle, TextView wifi_text_layout_text, ScrollView ScrollView) {
        // The component, root and observable-field count go to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        }
}
