/*
 * Abstract data-binding base for the work mode item layout. It holds two nullable Boolean values
 * behind abstract setters for a subclass to apply, and static bind methods that return the binding
 * for an already inflated work_mode_item view.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public abstract class WorkModeItemBinding extends ViewDataBinding {
  protected WorkModeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  protected Boolean firstEnabled;

  protected Boolean secondEnabled;

  public static WorkModeItemBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkModeItemBinding bind(View view, Object component) {
    return (WorkModeItemBinding)bind(component, view, R.layout.work_mode_item);
  }

  /**
   * setOnlineMode feeds secondEnabled and setLocalMode feeds firstEnabled.
   */
  public abstract void setOnlineMode(Boolean secondEnabled);

  public abstract void setLocalMode(Boolean firstEnabled);
}
