/*
 * Binds a device-group row: a LinearLayout root with six child views found by id, which are handed
 * to IconRowBinding. No variables are bound, so the binding cycle has three steps. invalidateAll
 * sets the 0x1 flag and schedules a rebind, and executeBindings clears the flag again.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class DeviceGroupBinding extends IconRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageModeGroup, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.nameGroup, 3);
        sViewsWithIds.put(R.id.heatingGroup, 4);
        sViewsWithIds.put(R.id.warningGroup, 5);
        // The slot numbers drive the casts in the constructor. For example, heatingGroup is slot 4
        // and is passed first as an ImageView, ahead of imageModeGroup from slot 1. mapBindings is
        // asked for 7 slots: the six ids plus the root.
        sViewsWithIds.put(R.id.temperatureGroup, 6);
    }
    // views
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DeviceGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            );
        // The root LinearLayout from slot 0 is kept here and its tag is cleared, because the
        // superclass receives only the six child views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
