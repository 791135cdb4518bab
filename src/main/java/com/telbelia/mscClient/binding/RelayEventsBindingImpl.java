/*
 * Binds a ConstraintLayout holding two RelayEventsView controls, with ids switching_on_alarm and
 * switching_closing_taps. With no data variables, its binding pass only resets the dirty state.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class RelayEventsBindingImpl extends RelayEventsBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 come from ids; slot 0 is the root, kept in mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switching_on_alarm, 1);
        sViewsWithIds.put(R.id.switching_closing_taps, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 marks the binding as pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    public RelayEventsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RelayEventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot 2 view is passed before the slot 1 view, following the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (com.telbelia.mscClient.libraries.RelayEventsView) bindings[2]
            , (com.telbelia.mscClient.libraries.RelayEventsView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, so getTag returns null afterwards.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone means a full rebind.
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
        // Resetting the flags is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
