/*
 * Binds a login layout whose LinearLayout root holds a username EditText and an ok Button, both
 * found through the id map and given to ButtonTextBinding. There are no binding expressions, so
 * the dirty flag is only set by invalidateAll and cleared by executeBindings.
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

public class LoginBinding extends ButtonTextBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // username maps to slot 1 and ok_button to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.username, 1);
        sViewsWithIds.put(R.id.ok_button, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ButtonTextBinding parameter order, not the slot order: the Button
        // from slot 2 comes before the EditText from slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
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
