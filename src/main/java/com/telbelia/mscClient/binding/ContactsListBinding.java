/*
 * Binds a layout whose LinearLayout root holds one ListView. mapBindings fills a two-slot array
 * with the root at 0 and the list at 1, and the list is handed to ListBaseBinding. The constructor
 * ends with invalidateAll, which sets mDirtyFlags to 1 and schedules a rebind; executeBindings
 * then only resets the flags, since there is nothing to bind.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class ContactsListBinding extends ListBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.list_contacts, 1);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ContactsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ContactsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ListView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping has found the root, and setRootTag then
        // links root to this binding.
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
