/*
 * Binds a RelativeLayout row holding a name TextView and an indicator ImageView, and passes both
 * to TextImageBaseBinding. mapBindings returns three slots: the root at 0, the name at 1 and the
 * indicator at 2. Construction ends with invalidateAll, and the rebind pass that follows only
 * zeroes mDirtyFlags.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class CounterItemBinding extends TextImageBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.counter_name, 1);
        viewsWithIds.put(R.id.indicator, 2);
    }
    /**
     * Starts as -1L with all bits set, so hasPendingBindings is true even before invalidateAll
     * replaces the value with 1.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public CounterItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private CounterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The lock keeps mDirtyFlags consistent between invalidateAll and the rebind pass, which
        // can run on different threads.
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
