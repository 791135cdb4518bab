/*
 * Concrete binding for a sensor row. One mapBindings pass over five slots, slot 0 being the
 * LinearLayout root, fills WirelessLineStateBinding's alarm, battery, signal and name views. It
 * binds no variables, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear a single dirty bit.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class SensorItemBindingImpl extends WirelessLineStateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout sensorItemLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_sensor_name, 1);
        sViewsWithIds.put(R.id.image_battery, 2);
        sViewsWithIds.put(R.id.image_signal, 3);
        sViewsWithIds.put(R.id.image_alarm, 4);
    }
    public SensorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SensorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers differ from the superclass parameter order: image_alarm is slot 4 but the
        // first argument, and text_sensor_name is slot 1 but the last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.sensorItemLayout = (LinearLayout) bindings[0];
        this.sensorItemLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the flag, so any earlier value, including the all-ones
            // start, becomes 0x1.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
