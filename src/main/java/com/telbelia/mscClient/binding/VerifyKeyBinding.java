/*
 * Finds the three views of the verification layout by id and passes them to VerifyKeyBaseBinding,
 * where they become public fields. The dirty flag starts at -1, is set to 1 by invalidateAll and
 * is cleared by executeBindings, which binds no values.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

/**
 * Binding for the e-mail verification screen.
 */
public class VerifyKeyBinding extends VerifyKeyBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View rootView;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 3 follow the order of the superclass constructor parameters: resend
        // view, button, input.
        sViewsWithIds.put(R.id.resend_verify_key_view, 1);
        sViewsWithIds.put(R.id.verify_button, 2);
        sViewsWithIds.put(R.id.verify_key_input, 3);
    }

    public VerifyKeyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots hold the three mapped views plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VerifyKeyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        // Attaching the binding to the root view lets code that holds only the root get this
        // object back through DataBindingUtil.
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
