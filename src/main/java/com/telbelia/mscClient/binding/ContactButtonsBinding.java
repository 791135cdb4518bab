/*
 * Binds a layout with a LinearLayout root and three buttons. The public constructor maps the view
 * tree into a four-slot array. The private constructor hands the buttons to
 * ThreeButtonBaseBinding, clears the root's tag and links the root to this binding, then
 * invalidateAll schedules a rebind. No variables are bound, so executeBindings only clears
 * mDirtyFlags.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class ContactButtonsBinding extends ThreeButtonBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Each number is an index into the array that mapBindings returns; slot 0 is reserved for
        // the root view.
        viewsWithIds.put(R.id.button_from_contact, 1);
        viewsWithIds.put(R.id.button_enter_email, 2);
        viewsWithIds.put(R.id.button_cancel, 3);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ContactButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ContactButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons go in the base constructor's parameter order, not slot order, so slot 3, the
        // cancel button, comes first.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (Button) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
