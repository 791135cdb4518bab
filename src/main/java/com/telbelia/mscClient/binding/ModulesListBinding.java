/*
 * Binds a modules list screen: a ScrollView root holding a content LinearLayout that includes the
 * counters layout, an EmptyRecyclerView and a no_modules_layout LinearLayout. The included
 * counters layout has its own binding, held as toolbar. This class registers it as a child and
 * invalidates, checks and executes it together with itself.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.libraries.EmptyRecyclerView;

public class ModulesListBinding extends RecyclerListBinding2 {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1 includes layout_counters, whose binding lands in slot 2. The id-mapped recycler
        // view and no_modules_layout take slots 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_counters"},
            new int[] {2},
            new int[] {R.layout.layout_counters});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_modules_list, 3);
        sViewsWithIds.put(R.id.no_modules_layout, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    private final ScrollView scrollView;

    public ModulesListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModulesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CounterLayoutBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (EmptyRecyclerView) bindings[3]
            );
        // Routes the toolbar binding's rebind requests through this binding.
        setContainedBinding(this.toolbar);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Both the root and the content layout carried lookup tags while being mapped, and both
        // are cleared here.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit here. The toolbar binding is invalidated in the
                // same call, so nested views refresh with this one.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
