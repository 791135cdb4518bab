/*
 * Concrete binding for an email entry layout. mapBindings gathers the root LinearLayout, the email
 * field and two buttons into a four-slot array, and the private constructor passes the three views
 * to EditTextBinding. No expressions are bound, so mDirtyFlags only tracks a requested rebind, set
 * by invalidateAll and cleared by executeBindings.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class EmailEntryBinding extends EditTextBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email, 1);
        sViewsWithIds.put(R.id.ok_button, 2);
        sViewsWithIds.put(R.id.enter_button, 3);
    }
    // views
    private final LinearLayout rootLayout;

    public EmailEntryBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, email, ok button and enter button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    private EmailEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed as the email field, then the enter view (slot 3, cast to TextView),
        // then the ok button (slot 2, a Button).
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[3]
            , (Button) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
