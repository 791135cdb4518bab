/*
 * Binds a schedule screen whose CoordinatorLayout root is found by tag and whose nine other views
 * are found by id. All nine go to GraphScheduleBinding, and the root stays here. No data is bound,
 * so each bind only clears the dirty flag.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.google.android.material.tabs.TabLayout;
import com.jjoe64.graphview.GraphView;

public class ScheduleDetailsBinding extends GraphScheduleBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 9 hold one view per resource id; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tabs, 1);
        viewsWithIds.put(R.id.text_count, 2);
        viewsWithIds.put(R.id.text_count_all, 3);
        viewsWithIds.put(R.id.degrees, 4);
        viewsWithIds.put(R.id.text_count_points, 5);
        viewsWithIds.put(R.id.helpImageView, 6);
        viewsWithIds.put(R.id.graph_view, 7);
        viewsWithIds.put(R.id.button_copy_schedule, 8);
        viewsWithIds.put(R.id.button_delete_schedule, 9);
    }
    // views
    private final CoordinatorLayout rootLayout;

    public ScheduleDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, for indexes 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ScheduleDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows GraphScheduleBinding's constructor: copy button (slot 8), delete
        // button (slot 9), degrees text (slot 4), graph (slot 7), help image (slot 6), tabs (slot
        // 1), then the three count texts from slots 2, 3 and 5.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (TextView) bindings[4]
            , (GraphView) bindings[7]
            , (ImageView) bindings[6]
            , (TabLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Removes the binding tag from the root after lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this class uses.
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
}
