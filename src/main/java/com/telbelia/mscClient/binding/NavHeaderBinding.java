/*
 * Binds a navigation header: a LinearLayout root holding a nav_header_content FrameLayout, a title
 * TextView and a change-account TextView, all passed to FrameRowBinding. No variables are bound:
 * invalidateAll sets the 0x1 dirty flag and requests a rebind, and executeBindings just clears it.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class NavHeaderBinding extends FrameRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_header_content, 1);
        sViewsWithIds.put(R.id.text_view_nav_title, 2);
        // Three ids plus the root give 4 slots. The constructor passes them as 0, 1, 3, 2, so the
        // change-account text comes before the title.
        sViewsWithIds.put(R.id.text_view_nav_change_account, 3);
    }
    /**
     * Every bit stays set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NavHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // containerLayout is the root, so its tag is cleared here instead of through an mboundView0
        // field.
        this.containerLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
