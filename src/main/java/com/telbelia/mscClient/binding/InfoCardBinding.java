package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an info card binding. It exposes no view fields, only the ViewDataBinding state.
 */
public abstract class InfoCardBinding extends ViewDataBinding {

    protected InfoCardBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView icon
            , TextView title
            , TextView description
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
