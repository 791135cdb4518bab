/*
 * Binds a CoordinatorLayout-rooted layout with previous and next arrows, two containers, a
 * FragmentTabHost with its tab widget and content frame, and three device buttons. The static id
 * table decides which of the 11 slots mapBindings fills for each view. The private constructor
 * hands those slots to MainTabsBinding in that class's parameter order. No expressions are bound,
 * so the dirty flag only records whether a rebind is still pending.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabWidget;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTabHost;

import com.SES.MCSClient.R;

public class HomeTabsBinding extends MainTabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids here take slots 1 to 10 and the root takes slot 0, which accounts for the 11 passed to
     * mapBindings; adding a view means raising that count as well.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // variables
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.arrow_prev, 1);
        sViewsWithIds.put(R.id.container_at_home, 2);
        sViewsWithIds.put(R.id.container_not_at_home, 3);
        sViewsWithIds.put(R.id.arrow_next, 4);
        sViewsWithIds.put(R.id.tab_host, 5);
        // The tab widget and content frame carry the platform ids android.R.id.tabs and
        // android.R.id.tabcontent, which a TabHost looks up among its children.
        sViewsWithIds.put(android.R.id.tabs, 6);
        sViewsWithIds.put(android.R.id.tabcontent, 7);
        sViewsWithIds.put(R.id.ungroup_device, 8);
        sViewsWithIds.put(R.id.group_device, 9);
        sViewsWithIds.put(R.id.button_add_device, 10);
    }

    public HomeTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HomeTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the id table (slot 4 first, root slot 0 sixth); the arguments
        // are positional, so each must line up with MainTabsBinding's constructor parameters.
        super(bindingComponent, root, 0,
                (ImageView) bindings[4],
                (ImageView) bindings[1],
                (Button) bindings[10],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (CoordinatorLayout) bindings[0],
                (Button) bindings[9],
                (FragmentTabHost) bindings[5],
                (FrameLayout) bindings[7],
                (TabWidget) bindings[6],
                (Button) bindings[8]);
        // Clears the root view's tag before setRootTag attaches this binding to the root.
        this.coordinatorRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
