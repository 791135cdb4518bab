/*
 * Binds a FrameLayout that wraps a single RecyclerView and gives the RecyclerView to
 * RecyclerBaseBinding. mapBindings returns two slots, the root at 0 and recycler_symbols at 1.
 * Construction clears the root's tag, registers the binding on the root and calls invalidateAll.
 * The rebind pass that follows only resets mDirtyFlags to 0.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SES.MCSClient.R;

public class SymbolsListBinding extends RecyclerBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_symbols, 1);
    }
    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout;

    public SymbolsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private SymbolsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // Slot 0 holds the root itself, cast to its layout type.
        this.rootLayout = (FrameLayout) bindings[0];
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
            // Any nonzero value marks a rebind as pending, and requestRebind is called only after
            // the lock is released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
