/*
 * Binds a RelativeLayout-rooted layout with an expandable list and an add button, and passes both
 * to WifiListBaseBinding. Following the static id table, mapBindings fills three slots: the root
 * in 0, the list in 1 and the button in 2. No expressions are bound, so the dirty flag only
 * records whether a requested rebind is still pending.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class WifiListBinding2 extends WifiListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.exp_list_wifi, 1);
        sViewsWithIds.put(R.id.button_add_wifi, 2);
    }
    // views
    private final RelativeLayout root;
    // variables
    private long mDirtyFlags = -1L;

    public WifiListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WifiListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button (slot 2) goes before the list (slot 1) to match WifiListBaseBinding's
        // parameter order.
        super(bindingComponent, root, 0,
                (Button) bindings[2],
                (ExpandableListView) bindings[1]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.setRootTag(root);
        // Replaces the initial all-bits value with 1 and schedules a rebind, so hasPendingBindings
        // stays true until executeBindings runs.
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
            if (this.mDirtyFlags != 0L) return true;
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
