/*
 * Binds a tabbed pager layout under a CoordinatorLayout root. A chart period text, a plain view, a
 * tab layout and a ViewPagerWithoutSwipe are found by id and handed to MainTabsBinding2 in slot
 * order, while the root stays here. A bind evaluates nothing and only clears the dirty flag.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.google.android.material.tabs.TabLayout;
import com.telbelia.mscClient.common.ui.ViewPagerWithoutSwipe;

public class TabsPagerBinding extends MainTabsBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Ids take slots 1 to 4, which matches the superclass argument order; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.chart_period, 1);
        viewsWithIds.put(R.id.popup_point, 2);
        viewsWithIds.put(R.id.tabs, 3);
        viewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    private final CoordinatorLayout rootLayout;

    public TabsPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private TabsPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The popup point is cast only to View, so any view type in the layout is accepted in that
        // position.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (TabLayout) bindings[3]
            , (ViewPagerWithoutSwipe) bindings[4]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind right after construction.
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
            // After this, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
