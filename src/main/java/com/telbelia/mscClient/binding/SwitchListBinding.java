/*
 * Abstract binding for a list of four CustomSwitch inputs, a close-valve checkbox, a progress
 * overlay and the LinearLayout that holds the switches, all exposed as public final fields.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.libraries.CustomSwitch;

public abstract class SwitchListBinding extends ViewDataBinding {

  public final CheckBox closeValveCheckbox;

  /**
   * Filled from the constructor's progress argument, the RelativeLayout, not from the progressBar
   * argument.
   */
  public final RelativeLayout progressLayout;

  public final CustomSwitch switchEnter1;

  public final CustomSwitch switchEnter2;

  public final CustomSwitch switchEnter3;

  public final CustomSwitch switchEnter4;

  public final LinearLayout switchList;

  /**
   * Arguments come in this fixed order, with the checkbox first and the switch list last, so a
   * subclass must pass its views to match it.
   */
  protected SwitchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CheckBox closeValveCheckbox, TextView errorView,
                              RelativeLayout progress, ProgressBar progressBar,
                              CustomSwitch switchEnter1, CustomSwitch switchEnter2,
                              CustomSwitch switchEnter3, CustomSwitch switchEnter4,
                              LinearLayout switchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeValveCheckbox = closeValveCheckbox;
    this.progressLayout = progress;
    this.switchEnter1 = switchEnter1;
    this.switchEnter2 = switchEnter2;
    this.switchEnter3 = switchEnter3;
    this.switchEnter4 = switchEnter4;
    this.switchList = switchList;
  }
}
