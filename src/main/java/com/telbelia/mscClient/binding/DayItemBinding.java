/*
 * Binds a row whose ConstraintLayout root holds a day_name TextView and a check_box CheckBox,
 * passing all three views to CheckBoxRowBinding. No variables are bound, so executeBindings only
 * clears the pending flag that invalidateAll sets before it requests a rebind.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class DayItemBinding extends CheckBoxRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slots match the casts below: bindings[1] is the TextView and bindings[2] the
        // CheckBox. With the root in slot 0, the array needs 3 entries.
        sViewsWithIds.put(R.id.day_name, 1);
        sViewsWithIds.put(R.id.check_box, 2);
    }
    private long mDirtyFlags = -1L;

    public DayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // This class keeps no field of its own for slot 0, so the tag is cleared through the
        // superclass's rootLayout field.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
