/*
 * Binds a counter editing layout that has no data expressions. It resolves five views, passes four
 * of them to CounterEditBinding2 and keeps the root, and its bind only clears the dirty flag.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.libraries.counters.CounterEditView;
import com.telbelia.mscClient.libraries.counters.CounterLimitEditView;
import com.telbelia.mscClient.libraries.counters.CounterStepEditView;

public class CounterEditBinding extends CounterEditBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps resource ids to slots 1 to 4 of the array that mapBindings returns; slot 0 is not
        // listed and holds the root LinearLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.counter_value, 1);
        viewsWithIds.put(R.id.counter_step, 2);
        viewsWithIds.put(R.id.counter_limit_text_container, 3);
        viewsWithIds.put(R.id.counter_limit, 4);
    }
    // views
    private final LinearLayout rootLayout;

    public CounterEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private CounterEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow CounterEditBinding2's parameter order, which runs from slot 4 down
        // to slot 1 rather than in slot order.
        super(bindingComponent, root, 0
            , (CounterLimitEditView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (CounterStepEditView) bindings[2]
            , (CounterEditView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root gets setTag(null), because the four other views were found by id, not by a
        // binding tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only dirty bit; requestRebind then schedules executeBindings.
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
            // Nothing is bound from data, so a bind just clears the flag, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
