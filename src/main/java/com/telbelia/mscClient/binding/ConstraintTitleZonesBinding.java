/*
 * Binds a ConstraintLayout screen with a title, a MultiTabView and two zone rows, each made of a
 * name, an ImageView check and a divider. Views are found by id into a nine-slot array, cast and
 * handed to the base class; rebinding only clears the dirty flags, since nothing is bound to data.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class ConstraintTitleZonesBinding extends RelayEventsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 in layout order: title, tab view, then name, check and divider for zone
        // one, and the same again for zone two.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.multi_tab, 2);
        sViewsWithIds.put(R.id.zone_one_name, 3);
        sViewsWithIds.put(R.id.zone_one_check, 4);
        sViewsWithIds.put(R.id.zone_one_divider, 5);
        sViewsWithIds.put(R.id.zone_two_name, 6);
        sViewsWithIds.put(R.id.zone_two_check, 7);
        sViewsWithIds.put(R.id.zone_two_divider, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConstraintTitleZonesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConstraintTitleZonesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order differs from slot order: tab view (2), title (1), then check, divider and
        // name for each zone, that is slots 4, 5, 3 for zone one and 7, 8, 6 for zone two.
        super(bindingComponent, root, 0
            , (com.telbelia.mscClient.libraries.MultiTabView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
