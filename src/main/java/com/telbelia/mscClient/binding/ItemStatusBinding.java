/*
 * Binds a LinearLayout item with two text views to two integers, shown through
 * SmartAddingFragment.bindTextRes. Each setter stores its value, sets its own dirty bit, notifies
 * observers and schedules a rebind. executeBindings then refreshes only the text views whose bits
 * are set, and invalidateAll marks both.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.smart.adding.view.SmartAddingFragment;

public class ItemStatusBinding extends IntPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds the root and both text views through their binding tags
     * and fills slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView valueText;
    private final TextView labelText;
    private final LinearLayout root;
    // variables
    private long mDirtyFlags = -1L;

    public ItemStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFirst(int firstValue) {
        this.firstValue = firstValue;
        synchronized (this) {
            // Bit 2 marks the first value; executeBindings tests it with mask 6, which also covers
            // the invalidateAll bit 4.
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setSecond(int secondValue) {
        this.secondValue = secondValue;
        synchronized (this) {
            // Bit 1 marks the second value; mask 5 in executeBindings covers it together with bit
            // 4.
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a setter that runs after this snapshot
            // sets its bit again and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int secondValue = this.secondValue;
        int firstValue = this.firstValue;
        // After setFirst alone the flags are 2: 2 & 6 is nonzero, so valueText is refreshed, while
        // 2 & 5 is 0, so labelText is left alone. After invalidateAll the flags are 4, which hits
        // both masks.
        if ((dirtyFlags & 6) != 0) SmartAddingFragment.bindTextRes(this.valueText, firstValue);
        if ((dirtyFlags & 5) != 0) SmartAddingFragment.bindTextRes(this.labelText, secondValue);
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
            // Assigning 4 instead of OR-ing it drops no work, because bit 4 lies inside both masks
            // and every text view is refreshed anyway.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
