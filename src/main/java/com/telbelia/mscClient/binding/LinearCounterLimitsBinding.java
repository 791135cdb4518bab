/*
 * Binds a LinearLayout of eight EditText fields for counter limits, numbered one to eight.
 * mapBindings fills a nine-slot array from the id map, and the private constructor passes the
 * fields to the base class in slot order. Nothing is data-bound, so executeBindings only resets
 * the dirty flags set by invalidateAll.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class LinearCounterLimitsBinding extends ParamsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Limit n sits in slot n, for example counter_limit_5 in slot 5; slot 0 is the root.
        sViewsWithIds.put(R.id.counter_limit_1, 1);
        sViewsWithIds.put(R.id.counter_limit_2, 2);
        sViewsWithIds.put(R.id.counter_limit_3, 3);
        sViewsWithIds.put(R.id.counter_limit_4, 4);
        sViewsWithIds.put(R.id.counter_limit_5, 5);
        sViewsWithIds.put(R.id.counter_limit_6, 6);
        sViewsWithIds.put(R.id.counter_limit_7, 7);
        sViewsWithIds.put(R.id.counter_limit_8, 8);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public LinearCounterLimitsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LinearCounterLimitsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order, 1 through 8.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag puts this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues a first rebind, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x1, the only flag this binding has.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
