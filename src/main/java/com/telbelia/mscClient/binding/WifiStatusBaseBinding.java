/*
 * Abstract binding base whose constructor accepts a text named empty, a settings icon, a network
 * name text and a divider view. It forwards only the component, root and local field count to
 * ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WifiStatusBaseBinding extends ViewDataBinding {


    protected WifiStatusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView empty
        , ImageView settingsButton
        , TextView textWifiName
        , View timeDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
