/*
 * Binds a graph layout: a ConstraintLayout root holding a text_count_points TextView, a GraphView
 * and a button_copy_schedule Button, which are passed to GraphBinding. No variables are bound, so
 * the only state is the dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.jjoe64.graphview.GraphView;

public class GraphBinding2 extends GraphBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_count_points, 1);
        sViewsWithIds.put(R.id.graph_view, 2);
        // Three id slots plus the root in slot 0 give the 4 entries requested from mapBindings.
        sViewsWithIds.put(R.id.button_copy_schedule, 3);
    }
    // views
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public GraphBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GraphBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the button first, then the graph, then the text, so the slots are
        // passed as 3, 2, 1.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (GraphView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // This stays true from the constructor's invalidateAll until executeBindings has run
            // once.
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
