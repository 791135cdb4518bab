/*
 * Binds a CoordinatorLayout screen that holds a TabLayout of dots and a ViewPager. Both go to
 * TabPagerBinding2, which exposes them as tabLayout and viewPager, and one dirty flag marks a
 * pending bind.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class TabDotsBinding extends TabPagerBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tabDots takes slot 1 and view_pager takes slot 2, matching the order in which
        // TabPagerBinding2 expects them.
        sViewsWithIds.put(R.id.tabDots, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    private final CoordinatorLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TabDotsBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 3 covers the root in slot 0 and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TabDotsBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        super( bindingComponent, root, 0, (com.google.android.material.tabs.TabLayout) bindings[1],
                (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 under the lock makes hasPendingBindings return true until the scheduled
            // executeBindings sets the flag to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
