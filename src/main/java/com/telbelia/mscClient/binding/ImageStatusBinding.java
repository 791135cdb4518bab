/*
 * Abstract binding for a status row with left and right icons, a title and a subtitle. It also
 * holds two model variables, which are set through abstract setters that subclasses implement.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.apmode.view.ApModeClickHandler;
import com.telbelia.mscClient.apmode.view.ApModeInstructions;

public abstract class ImageStatusBinding extends ViewDataBinding {

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * These fields are protected so that a subclass's setters can store the current handler and
   * instructions.
   */
  protected ApModeClickHandler itemModel;
  protected ApModeInstructions statusModel;

  protected ImageStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView iconLeft, ImageView iconRight, TextView sensorNameText,
                               LinearLayout sensorsName, TextView sensorTypeText,
                               LinearLayout sensorsType, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Declared abstract, so each concrete binding must define how a new handler value is stored and
   * applied.
   */
  public abstract void setItemModel(ApModeClickHandler itemModel);

  public abstract void setStatusModel(ApModeInstructions statusModel);
}
