/*
 * Maps the add-house layout's button and suggestion field by id into the base binding, and keeps a
 * one-bit dirty flag that only records whether a rebind is pending. `executeBindings` sets no view
 * values and only clears the flag.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

/**
 * Binding for the add-house screen: the house name field with suggestions and its button.
 */
public class AddHomeBindingImpl extends AutoCompleteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View rootView;
    /**
     * Starts at -1 so the binding counts as pending before `invalidateAll` runs. `invalidateAll`
     * sets it to 1 and `executeBindings` sets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array returned by `mapBindings`: slot 0 is the root, 1 the button
        // and 2 the field, hence the size 3 passed below.
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.dropdown_input, 2);
    }

    public AddHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AddHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[2]
            );
        this.rootView = (View) bindings[0];
        // Clearing the root's tag and then calling `setRootTag` lets the data binding library find
        // this binding from the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
