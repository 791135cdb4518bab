/*
 * Binds a ConstraintLayout holding four NeptunSettingView slots, found by id into a five-slot
 * array and cast for the base class. No expressions are bound, so rebinding does nothing except
 * reset the dirty flags.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class ConstraintSlotsBinding extends NeptunSettingsBaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids go to slots 1 to 4; slot 0 is the root, cast further down.
        sViewsWithIds.put(R.id.slot_one, 1);
        sViewsWithIds.put(R.id.slot_two, 2);
        sViewsWithIds.put(R.id.slot_three, 3);
        sViewsWithIds.put(R.id.slot_four, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConstraintSlotsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConstraintSlotsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is slot four, one, three, then two, so the fourth slot's view is passed
        // first and the second slot's view last.
        super(bindingComponent, root, 0
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[4]
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[1]
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[3]
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tag cleared before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits are replaced by the single 0x1 bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
