/*
 * Abstract data-binding holder for a device settings layout that stores six views as public final
 * fields: a title, a subtitle, an action button, a status text, a state spinner and a content
 * layout. It has no bound variables and no update logic.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceSettingsBinding extends ViewDataBinding {
  protected DeviceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subTitleText, Button actionButton, TextView deviceStatusText,
      Spinner deviceStatusSpinner, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    // Parameter and field names differ: subTitleText is stored as subtitleText, deviceStatusText
    // as statusText and deviceStatusSpinner as stateSpinner.
    this.subtitleText = subTitleText;
    this.actionButton = actionButton;
    this.statusText = deviceStatusText;
    this.stateSpinner = deviceStatusSpinner;
    this.contentLayout = contentLayout;
  }

  public final TextView titleText;

  public final TextView subtitleText;

  public final Button actionButton;

  public final TextView statusText;

  public final Spinner stateSpinner;

  public final LinearLayout contentLayout;
}
