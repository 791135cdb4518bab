/*
 * Abstract binding base for a Wi-Fi list screen that exposes the add-network button and the
 * ListView of networks as public final fields set in the constructor.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class WifiListBinding extends ViewDataBinding {

  public final Button addWifiButton;

  public final ListView wifiList;

  protected WifiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            Button addWifiButton, ListView wifiList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWifiButton = addWifiButton;
    this.wifiList = wifiList;
  }
}
