/*
 * Binds the module settings layout: mapBindings walks the root NestedScrollView and fills an
 * eleven-slot array with the root and ten views found by id, and the private constructor passes
 * the zones container and nine setting rows to NeptunSettingsBaseBinding. One dirty-flag word
 * records whether binding work is pending; the layout declares no variables, so executeBindings
 * only resets it.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class ModuleSettingsBinding extends NeptunSettingsBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers 1 to 10 are fixed here and read back by index in the private constructor,
        // so renumbering an entry means changing both places.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.type, 1);
        viewsWithIds.put(R.id.module_name, 2);
        viewsWithIds.put(R.id.zones, 3);
        viewsWithIds.put(R.id.container_zones, 4);
        viewsWithIds.put(R.id.zone_1, 5);
        viewsWithIds.put(R.id.zone_2, 6);
        viewsWithIds.put(R.id.mac_address, 7);
        viewsWithIds.put(R.id.wifi_signal, 8);
        viewsWithIds.put(R.id.last_sync, 9);
        viewsWithIds.put(R.id.version, 10);
    }
    // views
    @NonNull
    private final NestedScrollView rootLayout;

    public ModuleSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slot 0 for the root plus the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private ModuleSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: container_zones (4)
        // first, then last_sync (9), mac_address (7), module_name (2), type (1), version (10),
        // wifi_signal (8), zone_1 (5), zone_2 (6) and zones (3).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[9]
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[7]
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[2]
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[1]
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[10]
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[8]
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[5]
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[6]
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[3]
            );
        // Slot 0 must be a NestedScrollView, the androidx type imported here.
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
