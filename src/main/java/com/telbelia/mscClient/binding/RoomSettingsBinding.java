/*
 * Binds a layout in which only the root view is tracked. mapBindings fills a one-slot array with
 * the root, and the constructor tags the root and marks the binding dirty. The three overrides
 * then share one dirty flag: executeBindings clears it, invalidateAll sets it again and
 * hasPendingBindings reads it.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

/**
 * Binding for the module settings layout; none of its views is read by id.
 */
public class RoomSettingsBinding extends BaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View rootView;
    /**
     * Starts with all bits set, so the binding reports pending work until its first
     * executeBindings run.
     */
    private long mDirtyFlags = -1L;

    static {
        // The id map stays empty because no child view of this layout is captured by id.
        sViewsWithIds = new SparseIntArray();
    }

    public RoomSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RoomSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootView = (View) bindings[0];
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
