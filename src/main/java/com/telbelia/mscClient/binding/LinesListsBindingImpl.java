/*
 * Binds the wired and wireless line lists under a ScrollView root. The static table numbers each
 * section's progress bar, list and empty text in layout order: wired in slots 1 to 3, wireless in
 * 4 to 6. mapBindings fills seven slots, and the private constructor regroups them by widget type
 * for the base. Afterwards it tags the root and requests the first rebind, which only clears the
 * dirty flag.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class LinesListsBindingImpl extends LinesListsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBarWired, 1);
        sViewsWithIds.put(R.id.neptun_wired_lines_list, 2);
        sViewsWithIds.put(R.id.wired_empty, 3);
        sViewsWithIds.put(R.id.progressBarWireless, 4);
        sViewsWithIds.put(R.id.neptun_wireless_lines_list, 5);
        sViewsWithIds.put(R.id.wireless_empty, 6);
    }
    private final android.widget.ScrollView scrollView;

    public LinesListsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LinesListsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the wired list is slot 2 and the wireless list is slot 5, so those two come
        // first to match the base parameters.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[2]
            , (android.widget.ListView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root view; it is stored privately, apart from the public fields of the
        // base.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /* Flag for invalidate */
    private long dirtyFlags = -1L;
}
