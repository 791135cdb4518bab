/*
 * Binds a ConstraintLayout screen with a title, a DoubleTabView, two zone rows and a container
 * around both rows. Each zone row has its own container, name, check mark and divider. mapBindings
 * fills twelve slots, the root at 0 and the eleven listed ids at 1 to 11, and the constructor
 * passes them on to WiredStatusBinding. There are no bound variables, so the dirty flag only
 * tracks whether a rebind is still due after invalidateAll.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.libraries.DoubleTabView;

public class DoubleTabZonesBinding extends WiredStatusBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.double_tab, 2);
        viewsWithIds.put(R.id.zones_container, 3);
        viewsWithIds.put(R.id.zone_one_container, 4);
        viewsWithIds.put(R.id.zone_one_name, 5);
        viewsWithIds.put(R.id.zone_one_check, 6);
        viewsWithIds.put(R.id.zone_one_divider, 7);
        viewsWithIds.put(R.id.zone_two_container, 8);
        viewsWithIds.put(R.id.zone_two_name, 9);
        viewsWithIds.put(R.id.zone_two_check, 10);
        // Each id's number is its slot in the mapped array, so the array size of 12 below must
        // stay one more than the highest slot.
        viewsWithIds.put(R.id.zone_two_divider, 11);
    }
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public DoubleTabZonesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private DoubleTabZonesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow WiredStatusBinding's parameter order: the tab view from slot 2
        // comes before the title from slot 1, and zone one's check (6) comes before its container
        // (4).
        super(bindingComponent, root, 0
            , (DoubleTabView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[7]
            , (TextView) bindings[5]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (View) bindings[11]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
