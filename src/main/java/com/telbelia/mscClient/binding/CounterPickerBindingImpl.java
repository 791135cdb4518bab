/*
 * Connects the counter picker layout to its views. The static table maps three view ids to array
 * slots, mapBindings fills a four-slot array from the root, and the private constructor casts each
 * slot into the base class. The dirty-flag methods follow the ViewDataBinding contract with no
 * bound variables.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class CounterPickerBindingImpl extends CounterPickerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 go to the id-tagged pickers; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.counter_1, 1);
        sViewsWithIds.put(R.id.counter_2, 2);
        sViewsWithIds.put(R.id.counter_3, 3);
    }

    public CounterPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 4 must exceed the highest slot index, 3, or mapBindings would have no room
        // for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CounterPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.NumberPicker) bindings[1]
            , (android.widget.NumberPicker) bindings[2]
            , (android.widget.NumberPicker) bindings[3]
            );
        this.container.setTag(null);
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
