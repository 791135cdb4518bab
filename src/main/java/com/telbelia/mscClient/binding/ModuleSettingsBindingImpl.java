/*
 * Binds a module settings screen of seventeen views under a FrameLayout root to
 * ModuleLayoutBinding. The static table maps each view id to a slot from 1 to 17 in layout order,
 * and mapBindings fills an eighteen-slot array from the root. The private constructor hands the
 * slots to the base in its own parameter order, casting each to a switch view, setting view, title
 * view or LinearLayout. It then tags the root and requests the first rebind.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class ModuleSettingsBindingImpl extends ModuleLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two zone title views sit in slots 6 and 7, inside the zone container in slot 5; the
        // four slot settings occupy 10 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.module_title, 1);
        sViewsWithIds.put(R.id.button_lock, 2);
        sViewsWithIds.put(R.id.closing_taps, 3);
        sViewsWithIds.put(R.id.two_zones, 4);
        sViewsWithIds.put(R.id.container_zones, 5);
        sViewsWithIds.put(R.id.zone_1, 6);
        sViewsWithIds.put(R.id.zone_2, 7);
        sViewsWithIds.put(R.id.setting_wired_lines, 8);
        sViewsWithIds.put(R.id.relay_function, 9);
        sViewsWithIds.put(R.id.setting_module_in_slot_1, 10);
        sViewsWithIds.put(R.id.setting_module_in_slot_2, 11);
        sViewsWithIds.put(R.id.setting_module_in_slot_3, 12);
        sViewsWithIds.put(R.id.setting_module_in_slot_4, 13);
        sViewsWithIds.put(R.id.statistics, 14);
        sViewsWithIds.put(R.id.wifi_connection, 15);
        sViewsWithIds.put(R.id.info, 16);
        sViewsWithIds.put(R.id.delete_module, 17);
    }
    private final android.widget.FrameLayout frameLayout;

    public ModuleSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eighteen slots cover the root at 0 and the seventeen mapped views, so the count must
        // grow with any new table entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ModuleSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order differs from slot order: for example, the delete entry in slot 17 is the
        // fourth argument and the info entry in slot 16 is the fifth. A cast that names the wrong
        // type throws ClassCastException when the layout is bound.
        super(bindingComponent, root, 0
            , (com.telbelia.mscClient.libraries.NeptunSettingSwitchView) bindings[2]
            , (com.telbelia.mscClient.libraries.NeptunSettingSwitchView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[17]
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[16]
            , (com.telbelia.mscClient.libraries.ModuleTitleView) bindings[1]
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[9]
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[10]
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[11]
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[12]
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[13]
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[8]
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[14]
            , (com.telbelia.mscClient.libraries.NeptunSettingSwitchView) bindings[4]
            , (com.telbelia.mscClient.libraries.NeptunSettingView) bindings[15]
            , (com.telbelia.mscClient.libraries.ModuleTitleView) bindings[6]
            , (com.telbelia.mscClient.libraries.ModuleTitleView) bindings[7]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets a single nonzero bit, so hasPendingBindings stays true until executeBindings runs.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /* Flag for invalidate */
    private long dirtyFlags = -1L;
}
