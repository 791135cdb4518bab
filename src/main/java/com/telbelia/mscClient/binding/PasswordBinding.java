/*
 * Binds a password form with a root LinearLayout, three EditTexts (password, confirmation,
 * verification key) and an OK button. The constructor finds them by id in a single pass and passes
 * the four widgets to the superclass. Since no values are bound, rebinding only toggles a dirty
 * flag: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class PasswordBinding extends EditFormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so every bit reads dirty before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password, 1);
        sViewsWithIds.put(R.id.confirm_password, 2);
        sViewsWithIds.put(R.id.verification_key, 3);
        sViewsWithIds.put(R.id.ok_button, 4);
    }

    public PasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not the slot numbers: confirmation (2), button
        // (4), password (1), verification key (3).
        super(bindingComponent, root, 0, (EditText) bindings[2], (Button) bindings[4], (EditText) bindings[1], (EditText) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
