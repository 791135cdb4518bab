/*
 * Binds a RelativeLayout row for a wireless sensor, with a name TextView and attention, signal and
 * battery ImageViews that are passed to ThreeImageBaseBinding. mapBindings fills five slots, the
 * root at 0 and the four views at 1 to 4. Construction ends with invalidateAll, which marks the
 * binding dirty and schedules a rebind that only sets mDirtyFlags back to 0.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class WirelessSensorItemBinding extends ThreeImageBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.wireless_sensor_name, 1);
        viewsWithIds.put(R.id.wireless_sensor_attention, 2);
        viewsWithIds.put(R.id.wireless_sensor_signal, 3);
        viewsWithIds.put(R.id.wireless_sensor_battery, 4);
    }
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public WirelessSensorItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private WirelessSensorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the base's, not the slots': attention (2), battery (4), name (1), signal
        // (3).
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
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
            // Stays true until the scheduled rebind runs executeBindings and clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
