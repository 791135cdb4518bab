/*
 * Binds a layout where only the root view is mapped, and stores the active flag through
 * `setIsActive` or the generic `setVariable` with id 1. Each set marks the flag dirty, notifies
 * observers of property 1 and requests a rebind. `executeBindings` writes no views and only clears
 * the flags.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the is_active_item row. Only the root is mapped; the active flag is kept for the
 * layout's expressions. Dirty bits: 0x1 is active and 0x2 is a full rebind.
 */
public class ButtonStateBindingImpl extends ActiveItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id table means `mapBindings` records only the root, so the array has one slot.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final View rootView;
    /**
     * -1 has every bit set, so the binding is pending from construction until the first
     * `executeBindings`.
     */
    private long mDirtyFlags = -1L;

    public ButtonStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ButtonStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            // A non-Boolean value throws ClassCastException here. Any other id returns false,
            // telling the caller this layout does not use that variable.
            setIsActive((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIsActive(Boolean Active) {
        this.mActive = Active;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
