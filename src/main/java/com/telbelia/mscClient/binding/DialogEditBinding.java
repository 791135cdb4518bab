/*
 * Binds a LinearLayout-rooted layout with two edit fields, found by id and handed to
 * TextPairBinding. Nothing is bound by expression, so the dirty flag only tracks whether a rebind
 * is pending: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class DialogEditBinding extends TextPairBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
     * three slots are requested.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final LinearLayout root;
    // variables
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.dialog_name, 1);
        sViewsWithIds.put(R.id.dialog_comments, 2);
    }

    public DialogEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The comments field (slot 2) is passed before the name field (slot 1); the arguments are
        // positional, so this order must match TextPairBinding's constructor parameters.
        super(bindingComponent, root, 0,
                (EditText) bindings[2],
                (EditText) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.setRootTag(root);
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
