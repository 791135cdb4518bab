/*
 * Binds a sensor-counter screen with a ConstraintLayout root, a NeptunSettingView and a
 * RecyclerView. One pass over the view tree locates all three by id, and the constructor passes
 * the recycler and the setting view, in that order, to the superclass. No data is bound:
 * invalidateAll sets a dirty flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings returns true while it is non-zero.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.libraries.NeptunSettingView;

public class SensorCounterBinding extends NeptunSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sensor_counter, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }

    public SensorCounterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SensorCounterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the recycler and slot 1 the setting view. Each cast must match the view class
        // the layout declares, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (NeptunSettingView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
