/*
 * Binds a layout of four NeptunSettingView lines inside a ConstraintLayout root and passes the
 * lines to SettingViewsBinding. No variables are bound: invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings clears the mark.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.libraries.NeptunSettingView;

public class FourLinesBinding extends SettingViewsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_one, 1);
        sViewsWithIds.put(R.id.line_two, 2);
        sViewsWithIds.put(R.id.line_three, 3);
        // Slot i holds line i for lines one to four, and the root is in slot 0, so mapBindings
        // needs 5 entries.
        sViewsWithIds.put(R.id.line_four, 4);
    }
    // views
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FourLinesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FourLinesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // SettingViewsBinding takes the lines in the order four, one, three, two, so the slots are
        // read as 4, 1, 3, 2. Any other order would store the wrong view under each line field.
        super(bindingComponent, root, 0
            , (NeptunSettingView) bindings[4]
            , (NeptunSettingView) bindings[1]
            , (NeptunSettingView) bindings[3]
            , (NeptunSettingView) bindings[2]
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
