/*
 * Concrete binding for a row that holds one WirelessStatusView. The public constructor lets
 * mapBindings find the views, passes the view with id wireless_status up to the base class and
 * marks all bindings dirty. There are no variables to bind, so executeBindings only clears the
 * dirty flag.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

/**
 * Binding for one wireless status row holding a WirelessStatusView.
 */
public class WirelessStatusItemBindingImpl extends WirelessStatusViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View rootView;
    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings sets it to
     * 0. invalidateAll sets it back to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // This is slot 1 of the bindings array. Slot 0 is the root, which is why mapBindings below
        // is sized 2.
        sViewsWithIds.put(R.id.wireless_status, 1);
    }

    public WirelessStatusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WirelessStatusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telbelia.mscClient.libraries.WirelessStatusView) bindings[1]
            );
        this.rootView = (View) bindings[0];
        // Clears the root's own tag, then setRootTag records this binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
