/*
 * Binds a layout made of a single LinearLayout root with no child views mapped; because
 * viewsWithIds is null, mapBindings returns one slot holding the root. The private constructor
 * clears the root's plain tag, links the root to this binding through setRootTag and calls
 * invalidateAll. The rebind that invalidateAll schedules only sets mDirtyFlags to 0.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearContainerBinding extends LinearContainerBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public LinearContainerBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 1 covers only slot 0, the root, so adding an id to viewsWithIds needs a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private LinearContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
