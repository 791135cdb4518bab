/*
 * Abstract base for a thermostat list item binding; the constructor takes a CheckBox, three
 * ImageViews, a LinearLayout and three TextViews in a fixed order and forwards the component, root
 * and local field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThermostatListItemBinding extends ViewDataBinding {
  protected ThermostatListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox deviceCheck, ImageView imageMode, LinearLayout linearLayout, ImageView termostatHeating, TextView termostatName,
      TextView termostatStatus, TextView termostatTemperature, ImageView termostatWarning) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
