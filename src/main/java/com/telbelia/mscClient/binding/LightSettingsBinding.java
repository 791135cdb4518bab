/*
 * Abstract data-binding holder for a settings layout with four check boxes, eight LinearLayout
 * containers, three TextedSeekBar sliders, a spinner and four text views, each stored in a public
 * final field for direct access. The constructor renames every one of its 20 arguments, so the
 * field a view ends up in is set by its parameter position, not by a shared name.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.libraries.TextedSeekBar;

public abstract class LightSettingsBinding extends ViewDataBinding {
  protected LightSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxEnable, CheckBox checkboxNotify, CheckBox checkboxLocked,
      CheckBox checkboxAuto, LinearLayout containerEnable, LinearLayout containerNotify,
      LinearLayout containerLocked, LinearLayout containerAuto, LinearLayout containerLoads,
      LinearLayout containerBright, LinearLayout containerAutoOff, TextView headerText,
      LinearLayout containerDevices, TextedSeekBar seekbarBright, TextedSeekBar seekbarLoads,
      TextedSeekBar seekbarContrast, TextView messageText, Spinner spinnerMode, TextView footerText,
      TextView offsetText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The four check boxes keep their order: enable, notify, locked and auto become
    // airSensorSwitch, floorSensorSwitch, openWindowSwitch and selfTrainingSwitch.
    this.airSensorSwitch = checkboxEnable;
    this.floorSensorSwitch = checkboxNotify;
    this.openWindowSwitch = checkboxLocked;
    this.selfTrainingSwitch = checkboxAuto;
    // Container pairings do not follow the check box ones: containerAuto becomes airSettingsLayout
    // while checkboxAuto became selfTrainingSwitch. Match views by the assignments here, not by
    // name.
    this.airSensorLayout = containerEnable;
    this.floorSettingsLayout = containerNotify;
    this.openWindowLayout = containerLocked;
    this.airSettingsLayout = containerAuto;
    // containerLoads is exposed as correctionLayout, and containerAutoOff, two lines down, as
    // lovelyModeLayout.
    this.correctionLayout = containerLoads;
    // containerBright maps to airSetpointLayout, matching the airSetpointSeekBar that
    // seekbarBright becomes below.
    this.airSetpointLayout = containerBright;
    this.lovelyModeLayout = containerAutoOff;
    this.airSensorTitle = headerText;
    // containerDevices is exposed as layoutSensors (no caller reads it).
    this.layoutSensors = containerDevices;
    this.airSetpointSeekBar = seekbarBright;
    // seekbarLoads is exposed as correctionSeekBar, and messageText, two lines down, as correctionCaption.
    this.correctionSeekBar = seekbarLoads;
    // seekbarContrast is exposed as lovelySeekBar, pairing with lovelyModeLayout rather than with
    // any contrast field.
    this.lovelySeekBar = seekbarContrast;
    this.correctionCaption = messageText;
    // spinnerMode and footerText become the sensor type spinner and its label, and offsetText
    // becomes openWindowInfo.
    this.sensorTypeSpinner = spinnerMode;
    this.sensorTypeLabel = footerText;
    this.openWindowInfo = offsetText;
  }

  public final CheckBox airSensorSwitch;

  public final CheckBox floorSensorSwitch;

  public final CheckBox openWindowSwitch;

  public final CheckBox selfTrainingSwitch;

  public final LinearLayout airSensorLayout;

  public final LinearLayout floorSettingsLayout;

  public final LinearLayout openWindowLayout;

  public final LinearLayout airSettingsLayout;

  public final LinearLayout correctionLayout;

  public final LinearLayout airSetpointLayout;

  public final LinearLayout lovelyModeLayout;

  public final TextView airSensorTitle;

  public final LinearLayout layoutSensors;

  public final TextedSeekBar airSetpointSeekBar;

  public final TextedSeekBar correctionSeekBar;

  public final TextedSeekBar lovelySeekBar;

  public final TextView correctionCaption;

  public final Spinner sensorTypeSpinner;

  public final TextView sensorTypeLabel;
  public final TextView openWindowInfo;
}
