/*
 * Abstract binding base for a module title header that exposes the title view and the port-speed
 * spinner as public final fields.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.libraries.ModuleTitleView;

public abstract class ModuleTitleBinding extends ViewDataBinding {

  /**
   * Final, so the view reference is fixed for the lifetime of the binding.
   */
  public final ModuleTitleView moduleTitle;

  public final Spinner portSpeed;

  /**
   * portSpeedTitle is not stored. Only moduleTitle and portSpeedSpinner (as portSpeed) reach callers.
   */
  protected ModuleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ModuleTitleView moduleTitle, Spinner portSpeedSpinner,
                               TextView portSpeedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleTitle = moduleTitle;
    this.portSpeed = portSpeedSpinner;
  }
}
