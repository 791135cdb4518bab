package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Of the views passed in, only sensorValueText is kept, as descriptionText. The others are not reachable
 * through this type.
 */
public abstract class SensorInfoBinding extends ViewDataBinding {
  protected SensorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textEmptyView, TextView textError, View topLine, View bottomLine,
      ImageView sensorImage, TextView sensorInfoText, TextView sensorTypeText,
      TextView sensorValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = sensorValueText;
  }

  public final TextView descriptionText;
}
