/*
 * Binds a Wi-Fi credentials form. The name and password TextInputEditTexts are found by id and
 * passed, together with the LinearLayout root, to CredentialsFormBinding. No values are bound from
 * data, and invalidateAll queues a bind that only clears the dirty flag.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.google.android.material.textfield.TextInputEditText;

public class WifiCredentialsBinding extends CredentialsFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // The name field is slot 1 and the password field slot 2; the root takes slot 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.edit_wifi_name, 1);
        viewsWithIds.put(R.id.edit_wifi_password, 2);
    }

    public WifiCredentialsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, for indexes 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private WifiCredentialsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the superclass as manualEntryView, so this class keeps no root
        // field of its own.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Clears the binding tag on the inherited manualEntryView field.
        this.manualEntryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // hasPendingBindings reads this same field under the same lock, so it sees false once
            // this runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
