/*
 * Binds a counters layout with hot and cold water sections, each holding a CounterView. It has no
 * data variables: the views are mapped once in the constructor, and the binding pass only clears
 * the dirty state.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class CounterLayoutBindingImpl extends CounterLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 come from view ids; slot 0 is the root, which has no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_water_layout, 1);
        sViewsWithIds.put(R.id.hot_water_counters, 2);
        sViewsWithIds.put(R.id.cold_water_layout, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.cold_water_counters, 5);
    }

    /**
     * -1 marks the binding dirty until the first executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    public CounterLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CounterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telbelia.mscClient.libraries.counters.CounterView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.telbelia.mscClient.libraries.counters.CounterView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag this view carried in the layout, so getTag returns null afterwards.
        this.countersButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, the single bit 1 stands for a full rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so a pass only resets the flags; hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
