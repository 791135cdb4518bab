/*
 * Abstract data-binding base for a tab screen that exposes its FragmentTabHost and holds a
 * bindable DeviceImage presenter.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTabHost;

import com.telbelia.mscClient.device.esptouch.view.DeviceImage;

public abstract class TabHostBinding extends ViewDataBinding {
  @Bindable
  protected DeviceImage presenter;

  @NonNull
  public final FragmentTabHost tabHost;

  protected TabHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout realTabContent, FragmentTabHost tabHost, TabWidget tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabHost = tabHost;
  }

  /**
   * Abstract, so the concrete subclass decides how a new presenter reaches the views; null is
   * accepted.
   */
  public abstract void setPresenter(@Nullable DeviceImage presenter);
}
