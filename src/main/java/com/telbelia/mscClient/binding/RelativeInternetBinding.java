/*
 * Binds a RelativeLayout with server and port edit texts and a connect button, placed by id into a
 * four-slot array and cast for the base class. Nothing is data-bound, so executeBindings only
 * clears the flag that invalidateAll sets.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class RelativeInternetBinding extends ButtonEditBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Server, port and connect take slots 1, 2 and 3; slot 0 is the root.
        sViewsWithIds.put(R.id.internet_server, 1);
        sViewsWithIds.put(R.id.internet_port, 2);
        sViewsWithIds.put(R.id.internet_connect, 3);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public RelativeInternetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RelativeInternetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order runs in reverse: the connect button from slot 3, then the port from 2 and the
        // server from 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Root tag cleared, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit, set outright.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
