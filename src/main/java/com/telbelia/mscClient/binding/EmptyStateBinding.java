/*
 * Binds an empty-state screen with a pull-to-refresh container, an attention image, two message
 * texts and two buttons. The constructor maps the root and seven views by id in one pass and hands
 * all eight to the superclass, with the root passed as the RelativeLayout from slot 0. Rebinding
 * does no view work: invalidateAll sets a dirty flag and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.SES.MCSClient.R;

public class EmptyStateBinding extends EmptyStateBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_refresh, 1);
        sViewsWithIds.put(R.id.layout_empty, 2);
        sViewsWithIds.put(R.id.image_attention, 3);
        sViewsWithIds.put(R.id.text_message, 4);
        sViewsWithIds.put(R.id.text_message_comment, 5);
        sViewsWithIds.put(R.id.button_search_device, 6);
        sViewsWithIds.put(R.id.button_change_settings, 7);
    }

    public EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: index 0 for the root, plus the ids mapped to 1 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[7], (Button) bindings[6], (ImageView) bindings[3], (RelativeLayout) bindings[2], (SwipeRefreshLayout) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[5]);
        // The sibling bindings clear the root's tag, but this one leaves the string MAIN on it.
        // Code that reads the root's plain tag therefore finds that value.
        this.mainLayout.setTag("MAIN");
        setRootTag(root);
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
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
