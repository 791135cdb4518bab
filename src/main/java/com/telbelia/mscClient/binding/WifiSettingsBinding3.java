/*
 * Binds a form: a LinearLayout root with an ssid EditText, a password TextInputEditText and save
 * and delete buttons, all found by id and handed to ButtonInputBinding. There are no binding
 * expressions, so the dirty flag only records whether a rebind is pending.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.google.android.material.textfield.TextInputEditText;

public class WifiSettingsBinding3 extends ButtonInputBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ssid, password, save_button and delete_button take slots 1 to 4; slot 0 is the root.
        sViewsWithIds.put(R.id.ssid, 1);
        sViewsWithIds.put(R.id.password, 2);
        sViewsWithIds.put(R.id.save_button, 3);
        sViewsWithIds.put(R.id.delete_button, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public WifiSettingsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WifiSettingsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ButtonInputBinding's parameter order: delete button (slot 4), password
        // (slot 2), save button (slot 3), then ssid (slot 1). Both buttons share a type, so
        // swapping them would compile but reverse their roles.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (TextInputEditText) bindings[2]
            , (Button) bindings[3]
            , (EditText) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
}
