/*
 * Abstract binding for the time setting layout, exposing hour and minute NumberPickers as public
 * fields; the three-argument inflate uses DataBindingUtil's default component and delegates to the
 * four-argument form, which inflates layout_time_setting through ViewDataBinding.inflateInternal.
 */
package com.telbelia.mscClient.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public abstract class TimeSettingBinding extends ViewDataBinding {
  public final NumberPicker hours;

  public final NumberPicker minutes;

  protected TimeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker hours, NumberPicker minutes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hours = hours;
    this.minutes = minutes;
  }

  public static TimeSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result is cast to this type, so the layout must map to a subclass such as
    // TimeSettingBindingImpl or the cast throws ClassCastException.
    return (TimeSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_time_setting, root, attachToRoot, component);
  }

}
