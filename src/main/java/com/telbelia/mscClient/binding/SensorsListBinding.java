/*
 * Concrete binding for a list screen with an add button. mapBindings collects the root
 * ConstraintLayout, a recycler and a button into three slots, and the private constructor passes
 * the button and recycler to RecyclerButtonBinding. The dirty flag only records a requested
 * rebind, set by invalidateAll and cleared by executeBindings.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SES.MCSClient.R;

public class SensorsListBinding extends RecyclerButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.add_sensors_button, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    public SensorsListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the recycler and the add button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    private SensorsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the button first, so slot 2 comes before slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // Slot 0 is the root layout itself.
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value, including the initial all-ones value, makes hasPendingBindings
            // return true.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
