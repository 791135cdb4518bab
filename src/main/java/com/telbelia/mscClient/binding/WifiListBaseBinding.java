/*
 * Abstract ViewDataBinding base exposing a layout's add button and ExpandableListView as public
 * final fields, stored after the component, root and local field count are handed to
 * ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.databinding.ViewDataBinding;

public abstract class WifiListBaseBinding extends ViewDataBinding {
    // views
    public final Button addButton;
    public final ExpandableListView wifiList;

    protected WifiListBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  Button addWifiButton,
                                  ExpandableListView wifiList) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addWifiButton;
        this.wifiList = wifiList;
    }
}
