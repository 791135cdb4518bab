/*
 * Abstract base that holds three views of a main screen layout as public final fields. The fields
 * are assigned once in the constructor, after ViewDataBinding is set up.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MainBaseBinding extends ViewDataBinding {
    /**
     * Assigned from the constructor's rootLayout argument, which need not be the layout's root
     * view.
     */
    public final RelativeLayout contentFrame;
    public final CoordinatorLayout appBar;
    public final Toolbar toolbar;

    protected MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , CoordinatorLayout coordinatorLayout
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = rootLayout;
        this.appBar = coordinatorLayout;
        this.toolbar = toolbar;
    }

}
