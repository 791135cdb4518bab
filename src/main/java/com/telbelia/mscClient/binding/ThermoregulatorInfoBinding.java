/*
 * Binds an info screen whose ScrollView root holds text views for the thermoregulator's type,
 * name, firmware, IP, MAC, Wi-Fi level, energy consumption and sync time, plus a FrameLayout
 * container for the IP address. mapBindings fills ten slots, the root at 0 and the nine ids at 1
 * to 9, and ThermostatInfoBaseBinding receives all nine. The root is kept as scrollView. No
 * variables are bound, so rebinds only clear mDirtyFlags.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class ThermoregulatorInfoBinding extends ThermostatInfoBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_view_thermoregulator_type, 1);
        viewsWithIds.put(R.id.text_view_thermoregulator_name, 2);
        viewsWithIds.put(R.id.text_view_thermoregulator_firmware_version, 3);
        // Slot 4 is a FrameLayout container rather than a TextView; the IP text view sits at slot
        // 5.
        viewsWithIds.put(R.id.ip_address_container, 4);
        viewsWithIds.put(R.id.text_view_thermoregulator_ip, 5);
        viewsWithIds.put(R.id.text_view_thermoregulator_mac, 6);
        viewsWithIds.put(R.id.text_view_thermoregulator_wifi_level, 7);
        viewsWithIds.put(R.id.text_view_thermoregulator_energy_consumption, 8);
        viewsWithIds.put(R.id.text_view_thermoregulator_sync_time, 9);
    }
    private long mDirtyFlags = -1L;
    private final ScrollView scrollView;

    public ThermoregulatorInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ThermoregulatorInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order is IP container (4), energy consumption (8), firmware (3), IP
        // (5), MAC (6), name (2), sync time (9), type (1), Wi-Fi level (7).
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            );
        this.scrollView = (ScrollView) bindings[0];
        // Clears the root's plain tag before setRootTag links the root to this binding.
        this.scrollView.setTag(null);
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
