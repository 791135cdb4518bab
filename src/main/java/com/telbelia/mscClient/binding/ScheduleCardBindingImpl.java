/*
 * Connects a fourteen-view dialog layout to KeypadBinding. A static table gives each view id a
 * slot, mapBindings collects the views into a fifteen-slot array, and the private constructor
 * hands slots 1 to 14 to the superclass in order. invalidateAll sets the dirty flag,
 * executeBindings clears it and hasPendingBindings reads it; no data values are bound.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

/**
 * Binding for the add point dialog: the keypad, its result and info texts.
 */
public class ScheduleCardBindingImpl extends KeypadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View rootView;
    private long mDirtyFlags = -1L;

    static {
        // Each value is a slot in the array from mapBindings. Slot 0 is kept for the root, so the
        // numbers start at 1. The array size of 15 in the public constructor is the highest slot
        // plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button0, 1);
        sViewsWithIds.put(R.id.button1, 2);
        sViewsWithIds.put(R.id.button2, 3);
        sViewsWithIds.put(R.id.button3, 4);
        sViewsWithIds.put(R.id.button4, 5);
        sViewsWithIds.put(R.id.button5, 6);
        sViewsWithIds.put(R.id.button6, 7);
        sViewsWithIds.put(R.id.button7, 8);
        sViewsWithIds.put(R.id.button8, 9);
        sViewsWithIds.put(R.id.button9, 10);
        sViewsWithIds.put(R.id.register, 11);
        sViewsWithIds.put(R.id.ok_button, 12);
        sViewsWithIds.put(R.id.registration_result, 13);
        sViewsWithIds.put(R.id.info_text, 14);
    }

    public ScheduleCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // This count must stay one above the largest slot in sViewsWithIds whenever the id table
        // changes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ScheduleCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects at that position, so
        // the argument order here and in KeypadBinding must agree.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the next frame runs executeBindings
        // even though that run only clears the flag.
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
