/*
 * Concrete binding for the device detail screen, built on SettingsBaseBinding. One mapBindings
 * pass fills 26 slots with the scroll root, two container layouts, two included sub-layouts and 21
 * id-bearing views, and the constructor passes them to the superclass. The bindings held in
 * includeSettings and includeHeader are registered as contained bindings. All three lifecycle
 * methods forward to them, so invalidating, checking or executing this binding does the same to
 * both.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class DeviceDetailBindingImpl extends SettingsBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ScrollView scrollRoot;

    private final LinearLayout containerLayout;

    private final LinearLayout containerBottom;

    static {
        // The size 26 must match the count passed to mapBindings below. Each setIncludes call
        // gives the slot whose view contains an include, the include's layout tag, the slot that
        // receives its binding, and the layout to inflate: slot 1 holds work_mode_item bound into
        // slot 4, and slot 2 holds is_active_item bound into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(
            1,
            new String[]{"work_mode_item"},
            new int[]{4},
            new int[]{R.layout.work_mode_item});
        sIncludes.setIncludes(
            2,
            new String[]{"is_active_item"},
            new int[]{3},
            new int[]{R.layout.is_active_item});
        sViewsWithIds = new SparseIntArray();
        // Id-bearing views take slots 5 to 25, after the root, the two containers and the two
        // include slots. For example, edit_room lands in slot 7 and reaches the superclass as the
        // second SkippableEditText argument.
        sViewsWithIds.put(R.id.container_room, 5);
        sViewsWithIds.put(R.id.text_view_room, 6);
        sViewsWithIds.put(R.id.edit_room, 7);
        sViewsWithIds.put(R.id.heating_schedule_divider, 8);
        sViewsWithIds.put(R.id.container_heating_schedule, 9);
        sViewsWithIds.put(R.id.reset_heating_schedule_divider, 10);
        sViewsWithIds.put(R.id.container_reset_heating_schedule, 11);
        sViewsWithIds.put(R.id.container_sensors_settings, 12);
        sViewsWithIds.put(R.id.light_mode_divider, 13);
        sViewsWithIds.put(R.id.container_light_mode, 14);
        sViewsWithIds.put(R.id.bright_divider, 15);
        sViewsWithIds.put(R.id.container_bright, 16);
        sViewsWithIds.put(R.id.container_load_power, 17);
        sViewsWithIds.put(R.id.helpImageView, 18);
        sViewsWithIds.put(R.id.text_view_load_power, 19);
        sViewsWithIds.put(R.id.edit_load_power, 20);
        sViewsWithIds.put(R.id.container_statistics, 21);
        sViewsWithIds.put(R.id.container_wifi_settings, 22);
        sViewsWithIds.put(R.id.container_device_info, 23);
        sViewsWithIds.put(R.id.container_delete_from_group, 24);
        sViewsWithIds.put(R.id.container_delete_thermoregulator, 25);
    }

    public DeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are declared here, where the other bindings pass 0. Views go
        // in superclass parameter order, so slot 15 (bright_divider) is first.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (com.telbelia.mscClient.libraries.SkippableEditText) bindings[20]
            , (com.telbelia.mscClient.libraries.SkippableEditText) bindings[7]
            , (android.view.View) bindings[8]
            , (com.telbelia.mscClient.common.ui.SmallImageView) bindings[18]
            , (com.telbelia.mscClient.binding.ActiveItemBinding) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (com.telbelia.mscClient.binding.WorkModeItemBinding) bindings[4]
            );
        // Marks the child as contained so its rebind requests go through this binding. The same is
        // done for includeHeader below.
        this.setContainedBinding(includeSettings);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.containerBottom = (LinearLayout) bindings[2];
        this.containerBottom.setTag(null);
        this.setContainedBinding(includeHeader);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
        // Running the included bindings in the same pass means a call here also brings the
        // included layouts' views up to date.
        ViewDataBinding.executeBindingsOn(this.includeSettings);
        ViewDataBinding.executeBindingsOn(this.includeHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding, so a caller that
        // waits for this to return false also waits for the includes.
        if (this.includeSettings.hasPendingBindings()) {
            return true;
        }
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x4L;
        }
        // The includes are invalidated before the rebind request, so their flags are already set
        // when executeBindings runs them.
        this.includeSettings.invalidateAll();
        this.includeHeader.invalidateAll();
        this.requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
