/*
 * Binds a FrameLayout holding an edit text and a skip image button, located by id into a
 * three-slot array and passed to the base class. With no bound expressions, rebinding just clears
 * the dirty flags.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class FrameEditTextBinding extends EditImageButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the edit text and slot 2 the image button; slot 0 holds the root.
        sViewsWithIds.put(R.id.edit_text_field, 1);
        sViewsWithIds.put(R.id.image_button_skip, 2);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    public FrameEditTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FrameEditTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Root tag cleared, then setRootTag stores this binding there so the view can be traced
        // back to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind, leaving hasPendingBindings true until it runs.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
