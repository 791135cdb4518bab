/*
 * Binds a LinearLayout holding one CustomPicker with the id temperature_picker. With no data
 * variables, it maps the two views once, and its binding pass only resets the dirty state.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class TemperaturePickerBindingImpl extends PickerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the picker has an id, at slot 1; slot 0 is the root, kept in mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.temperature_picker, 1);
    }
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 marks the binding as pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    public TemperaturePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the picker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TemperaturePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telbelia.mscClient.libraries.CustomPicker) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
