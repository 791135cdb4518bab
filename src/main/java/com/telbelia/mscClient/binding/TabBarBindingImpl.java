/*
 * Concrete binding for a two-tab bar on TwoTextBaseBinding. mapBindings fills three slots, the
 * LinearLayout root and the left_tab and right_tab text views, and the constructor passes the two
 * tabs to the superclass in left, right order. It binds no variables, so its dirty-flag methods
 * only track that a rebind was requested.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class TabBarBindingImpl extends TwoTextBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout tabContainer;

    static {
        sViewsWithIds = new SparseIntArray();
        // left_tab takes slot 1 and right_tab slot 2, after the root in slot 0; swapping these
        // entries would swap the two TextViews the superclass receives.
        sViewsWithIds.put(R.id.left_tab, 1);
        sViewsWithIds.put(R.id.right_tab, 2);
    }
    public TabBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.tabContainer = (LinearLayout) bindings[0];
        this.tabContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
