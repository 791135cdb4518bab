/*
 * Binds a module list row: a RelativeLayout root holding four TextViews (module_name,
 * module_events, module_valves_status, module_mode) and a status ImageView, mapped by id and
 * passed to TextImageBinding. Since no expressions are bound, the dirty flag is only set by
 * invalidateAll and cleared by executeBindings.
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

public class ModuleItemBinding extends TextImageBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.module_name, 1);
        sViewsWithIds.put(R.id.module_events, 2);
        sViewsWithIds.put(R.id.module_valves_status, 3);
        sViewsWithIds.put(R.id.module_mode, 4);
        sViewsWithIds.put(R.id.module_Status_icon, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;

    public ModuleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow TextImageBinding's parameter order: slot 2 (module_events) first, then
        // slot 4 (module_mode), slot 1 (module_name), slot 5 (the status icon) and slot 3
        // (module_valves_status). Four of them are TextViews, so a wrong order would compile and
        // quietly swap texts.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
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
