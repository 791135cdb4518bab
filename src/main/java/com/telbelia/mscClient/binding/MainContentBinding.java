/*
 * Binds the main screen layout, whose CoordinatorLayout root holds a Toolbar and a RelativeLayout
 * content area. mapBindings fills three slots: the root at 0, the toolbar at 1 and the content at
 * 2. The content, root and toolbar are then passed to MainBaseBinding as contentFrame, appBar and
 * toolbar. No separate root field is kept.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class MainContentBinding extends MainBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.content_main, 2);
    }
    /**
     * Starts with every bit set, so a rebind counts as pending from construction; invalidateAll
     * then sets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public MainContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private MainContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (Toolbar) bindings[1]
            );
        // The root is held by the base's appBar field, so its tag is cleared through
        // that field.
        this.appBar.setTag(null);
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
        // Set to 1 rather than -1, but any nonzero value makes hasPendingBindings return true.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
