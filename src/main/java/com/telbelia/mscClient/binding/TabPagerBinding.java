/*
 * Binds a RelativeLayout that holds a ViewPager and a material TabLayout, and hands both to
 * TabPagerBaseBinding. mapBindings fills three slots: the root at 0, the pager at 1 and the tab
 * layout at 2. The private constructor clears the root's tag, links the root to the binding and
 * calls invalidateAll, whose scheduled rebind only clears mDirtyFlags.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.SES.MCSClient.R;
import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding extends TabPagerBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.vpPager, 1);
        viewsWithIds.put(R.id.tabLayout, 2);
    }
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tab layout comes first: slot 2 precedes slot 1 to match the base constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags to 0 is all a rebind does, because the layout binds no variables.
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
