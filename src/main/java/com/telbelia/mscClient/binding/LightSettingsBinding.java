package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.libraries.TextedSeekBar;

/**
 * Several fields do not share their parameter's name, so look views up by field and pass them by
 * position.
 */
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
    this.enableCheck = checkboxEnable;
    this.notifyCheck = checkboxNotify;
    this.lockCheck = checkboxLocked;
    this.autoCheck = checkboxAuto;
    this.layoutEnable = containerEnable;
    this.layoutNotify = containerNotify;
    this.layoutLock = containerLocked;
    this.layoutAuto = containerAuto;
    // containerLoads is exposed as layoutTimer, and containerAutoOff, two lines down, as
    // layoutLoad.
    this.layoutTimer = containerLoads;
    this.layoutBright = containerBright;
    this.layoutLoad = containerAutoOff;
    this.headerText = headerText;
    // containerDevices is exposed as layoutSensors.
    this.layoutSensors = containerDevices;
    this.brightnessSeek = seekbarBright;
    // seekbarLoads is exposed as volumeSeek, and messageText, two lines down, as valueText.
    this.volumeSeek = seekbarLoads;
    this.contrastSeek = seekbarContrast;
    this.valueText = messageText;
    this.modeSpinner = spinnerMode;
    this.footerText = footerText;
  }

  public final CheckBox enableCheck;

  public final CheckBox notifyCheck;

  public final CheckBox lockCheck;

  public final CheckBox autoCheck;

  public final LinearLayout layoutEnable;

  public final LinearLayout layoutNotify;

  public final LinearLayout layoutLock;

  public final LinearLayout layoutAuto;

  public final LinearLayout layoutTimer;

  public final LinearLayout layoutBright;

  public final LinearLayout layoutLoad;

  public final TextView headerText;

  public final LinearLayout layoutSensors;

  public final TextedSeekBar brightnessSeek;

  public final TextedSeekBar volumeSeek;

  public final TextedSeekBar contrastSeek;

  public final TextView valueText;

  public final Spinner modeSpinner;

  public final TextView footerText;
}
