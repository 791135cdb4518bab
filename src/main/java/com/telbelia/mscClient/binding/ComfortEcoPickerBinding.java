/*
 * Finds eight views of the comfort and economy picker by id, casts each to its widget type and
 * hands them to the DialogButtonsBinding constructor in slot order. The binding has no values to
 * evaluate. The dirty flag only tracks whether a rebind is still pending: `invalidateAll` sets it
 * and `executeBindings` clears it.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

/**
 * Binding for the comfort and economy temperature picker: for each, a container, the value and the increase and decrease buttons.
 */
public class ComfortEcoPickerBinding extends DialogButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View rootView;
    /**
     * Starts at -1 so `hasPendingBindings` is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the comfort group and slots 5 to 8 the economy group, and the
        // superclass parameters follow these slots. Adding a view therefore means extending this
        // table, the count 9 below and the argument list together.
        sViewsWithIds.put(R.id.comfort_container, 1);
        sViewsWithIds.put(R.id.comfort_value, 2);
        sViewsWithIds.put(R.id.increase_comfort_button, 3);
        sViewsWithIds.put(R.id.decrease_comfort_button, 4);
        sViewsWithIds.put(R.id.econom_container, 5);
        sViewsWithIds.put(R.id.eco_value, 6);
        sViewsWithIds.put(R.id.increase_eco_button, 7);
        sViewsWithIds.put(R.id.decrease_eco_button, 8);
    }

    public ComfortEcoPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ComfortEcoPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of the wrong type under one of these ids fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            );
        this.rootView = (View) bindings[0];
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
