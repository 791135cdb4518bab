/*
 * Abstract data-binding holder for a row layout, keeping alarm, battery and signal images and a
 * sensor name text as public final fields, plus static factories that inflate
 * layout_wireless_line_state. The three-argument inflate uses DataBindingUtil's default component
 * and delegates to the four-argument one. That one asks the data binding runtime for the layout's
 * binding and casts it to this type.
 */
package com.telbelia.mscClient.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public abstract class WirelessLineStateBinding extends ViewDataBinding {
  protected WirelessLineStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alarmImage, ImageView batteryImage, ImageView signalImage, TextView textSensorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmImage = alarmImage;
    this.batteryImage = batteryImage;
    this.signalImage = signalImage;
    // textSensorName is stored as sensorNameView.
    this.sensorNameView = textSensorName;
  }

  public final ImageView alarmImage;

  public final ImageView batteryImage;

  public final ImageView signalImage;

  public final TextView sensorNameView;

  public static WirelessLineStateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WirelessLineStateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (WirelessLineStateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_wireless_line_state, root, attachToRoot, component);
  }
}
