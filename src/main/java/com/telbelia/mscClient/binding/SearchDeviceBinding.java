/*
 * Binds a device-search layout: a ConstraintLayout root holding an attention image, a not-found
 * text, an instruction text, two condition texts, and search and configure buttons, all handed to
 * ButtonsBinding. No variables are bound. invalidateAll sets a dirty flag and schedules
 * executeBindings through requestRebind, and executeBindings clears the flag.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class SearchDeviceBinding extends ButtonsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_attention, 1);
        sViewsWithIds.put(R.id.not_found_text, 2);
        sViewsWithIds.put(R.id.instruction_text1, 3);
        sViewsWithIds.put(R.id.condition1_text, 4);
        sViewsWithIds.put(R.id.condition2_text, 5);
        sViewsWithIds.put(R.id.search_device_button, 6);
        // Seven ids fill slots 1 to 7 and the root fills slot 0, so mapBindings needs 8 entries.
        sViewsWithIds.put(R.id.configure_button, 7);
    }
    // views
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SearchDeviceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchDeviceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments bind by position. The two condition texts (slots 4 and 5) come first, then
        // configure_button (7), image_attention (1), instruction_text1 (3), not_found_text (2) and
        // search_device_button (6).
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (Button) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (Button) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
