/*
 * Concrete binding for the main drawer layout that embeds the app_bar_main layout as a child
 * binding. mapBindings builds a five-slot array with the included layout's binding in slot 2. The
 * private constructor passes that binding, plus the coordinator, drawer, list and navigation
 * views, to NavigationDrawerBinding. invalidateAll, executeBindings and hasPendingBindings each
 * also act on the child binding, so a rebind of the drawer reaches the included content.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.SES.MCSClient.R;
import com.google.android.material.navigation.NavigationView;

public class MainDrawerBinding extends NavigationDrawerBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // app_bar_main is included into the drawer (index 1) as binding index 2
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1
            , new String[] {"app_bar_main"}
            , new int[] {2}
            , new int[] {R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 3);
        sViewsWithIds.put(R.id.list_view_nav_main, 4);
    }

    public MainDrawerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    private MainDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here, while the bindings in this package without an include pass 0.
        super(bindingComponent, root, 1
            , (com.telbelia.mscClient.binding.MainBaseBinding) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (DrawerLayout) bindings[1]
            , (ListView) bindings[4]
            , (NavigationView) bindings[3]
            );
        // Registers contentBinding as a child of this binding.
        this.setContainedBinding(contentBinding);
        // The coordinator (slot 0) and drawer (slot 1) have their tags cleared before the root tag
        // is set.
        this.coordinator.setTag(null);
        this.drawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's pending bindings run after this binding's own flag is cleared.
        ViewDataBinding.executeBindingsOn(contentBinding);
    }
    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // Pending if either this binding or the included one still has work.
            if (contentBinding.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses the value 2 rather than 1, and any non-zero value counts as pending.
            mDirtyFlags = 2;
        }
        // The child is invalidated before this binding's rebind is requested, so both are marked
        // dirty together.
        contentBinding.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
