/*
 * Concrete binding on LinearBaseBinding whose root LinearLayout wraps an inner LinearLayout_SSID
 * layout. mapBindings fills two slots; the inner layout goes to the superclass while the root
 * stays private here. No variables are bound, so the dirty-flag methods only record and clear a
 * pending rebind.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class WifiSsidBindingImpl extends LinearBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout ssidLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the outer root; the inner layout with this id is slot 1, cast to LinearLayout
        // in the constructor.
        sViewsWithIds.put(R.id.LinearLayout_SSID, 1);
    }
    public WifiSsidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WifiSsidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.ssidLayout = (LinearLayout) bindings[0];
        this.ssidLayout.setTag(null);
        this.setRootTag(root);
        // Called last so every field is assigned before the first rebind is scheduled.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
