/*
 * Base binding for a wired status row. It keeps the row's WiredStatusView in a public final field
 * and passes the binding component, root view and local field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.libraries.WiredStatusView;

/**
 * One wired line status row.
 */
public abstract class WiredStatusBaseBinding extends ViewDataBinding {

    public final WiredStatusView wiredStatus;

    protected WiredStatusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WiredStatusView wiredStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wiredStatus = wiredStatus;
    }

}
