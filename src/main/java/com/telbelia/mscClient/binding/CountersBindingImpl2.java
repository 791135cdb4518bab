/*
 * Binds the eight-counter layout. A static id-to-slot table puts counter_1 to counter_8 in slots 1
 * to 8, and mapBindings fills a nine-slot array from the root view. The private constructor hands
 * slots 1 to 8 to the base and keeps slot 0 as the root LinearLayout. After tagging the root it
 * calls invalidateAll, and executeBindings then just clears the dirty flag, since no variables are
 * bound.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class CountersBindingImpl2 extends CountersBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.counter_1, 1);
        sViewsWithIds.put(R.id.counter_2, 2);
        sViewsWithIds.put(R.id.counter_3, 3);
        sViewsWithIds.put(R.id.counter_4, 4);
        sViewsWithIds.put(R.id.counter_5, 5);
        sViewsWithIds.put(R.id.counter_6, 6);
        sViewsWithIds.put(R.id.counter_7, 7);
        sViewsWithIds.put(R.id.counter_8, 8);
    }
    private final android.widget.LinearLayout layout;

    public CountersBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root plus eight counters; a new counter needs a new table entry and
        // a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CountersBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telbelia.mscClient.libraries.counters.CounterTextView) bindings[1]
            , (com.telbelia.mscClient.libraries.counters.CounterTextView) bindings[2]
            , (com.telbelia.mscClient.libraries.counters.CounterTextView) bindings[3]
            , (com.telbelia.mscClient.libraries.counters.CounterTextView) bindings[4]
            , (com.telbelia.mscClient.libraries.counters.CounterTextView) bindings[5]
            , (com.telbelia.mscClient.libraries.counters.CounterTextView) bindings[6]
            , (com.telbelia.mscClient.libraries.counters.CounterTextView) bindings[7]
            , (com.telbelia.mscClient.libraries.counters.CounterTextView) bindings[8]
            );
        // Slot 0 is the root layout itself, so this cast holds only while the layout's top element
        // is a LinearLayout.
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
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
