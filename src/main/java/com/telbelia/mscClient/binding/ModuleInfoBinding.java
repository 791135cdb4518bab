/*
 * Binds a module information screen: a ConstraintLayout root with five NeptunSettingView rows,
 * found by id and handed to InfoSettingsBinding. No expressions are bound, so the dirty flag only
 * reports whether a rebind is still pending.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.libraries.NeptunSettingView;

public class ModuleInfoBinding extends InfoSettingsBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // module_info takes slot 1 and so on through event_log in slot 5, with slot 0 the root.
        sViewsWithIds.put(R.id.module_info, 1);
        sViewsWithIds.put(R.id.slot_info, 2);
        sViewsWithIds.put(R.id.wire_lines_info, 3);
        sViewsWithIds.put(R.id.wireless_sensors_info, 4);
        sViewsWithIds.put(R.id.event_log, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public ModuleInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // InfoSettingsBinding takes eventLog first, so slot 5 comes first. Slots 1 to 4 then fill
        // moduleInfo, slotInfo, wireLinesInfo and wirelessSensorsInfo in that order. All five
        // share one type, so a wrong order would still compile but swap the rows.
        super(bindingComponent, root, 0
            , (NeptunSettingView) bindings[5]
            , (NeptunSettingView) bindings[1]
            , (NeptunSettingView) bindings[2]
            , (NeptunSettingView) bindings[3]
            , (NeptunSettingView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
