/*
 * Abstract binding base whose constructor accepts the event name text view but passes only the
 * component, root and field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EventNameBaseBinding extends ViewDataBinding {


    protected EventNameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView eventName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
