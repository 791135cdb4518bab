/*
 * Binds an expandable group item: a RelativeLayout root and nine children found by id, all passed
 * to ToggleListBinding. The children include a check box, a toggle button inside a FrameLayout
 * container, and an ExpandedListView for the group's devices. No variables are bound, so the only
 * state is the dirty flag. invalidateAll sets it to 0x1 and executeBindings clears it; until then,
 * hasPendingBindings reports the binding as pending.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.common.ui.ExpandedListView;

public class ExpandableGroupBinding extends ToggleListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoLL, 1);
        sViewsWithIds.put(R.id.groupCheck, 2);
        sViewsWithIds.put(R.id.imageModeGroup, 3);
        sViewsWithIds.put(R.id.nameGroup, 4);
        sViewsWithIds.put(R.id.expandGroupContainer, 5);
        sViewsWithIds.put(R.id.expandGroup, 6);
        sViewsWithIds.put(R.id.warningGroup, 7);
        sViewsWithIds.put(R.id.temperatureGroup, 8);
        // The ids take slots 1 to 9 and the root takes slot 0, so mapBindings needs 10 entries.
        // The superclass arguments are ordered differently from the slots: expandGroup (slot 6)
        // comes first as the ToggleButton, and groupDevicesList (slot 9) comes fourth as the
        // ExpandedListView.
        sViewsWithIds.put(R.id.groupDevicesList, 9);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ExpandableGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ExpandableGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ToggleButton) bindings[6]
            , (FrameLayout) bindings[5]
            , (CheckBox) bindings[2]
            , (ExpandedListView) bindings[9]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Runs after requestRebind. With nothing to bind, it only resets the flag, so
     * hasPendingBindings turns false.
     */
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
