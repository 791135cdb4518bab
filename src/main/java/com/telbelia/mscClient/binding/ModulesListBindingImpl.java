/*
 * Binds the modules list screen. It maps the list, progress and empty-state views once and tags
 * the root with "MAIN"; having no data variables, its binding pass only clears the dirty state.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class ModulesListBindingImpl extends ModulesListBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are found by id; slot 0 is the root RelativeLayout, passed in as
        // mainLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.modules_list, 1);
        sViewsWithIds.put(R.id.no_modules_layout, 2);
        sViewsWithIds.put(R.id.textView15, 3);
        sViewsWithIds.put(R.id.TextView_NotFound_Text, 4);
        sViewsWithIds.put(R.id.modules_progress, 5);
    }

    /**
     * -1 means pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    public ModulesListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModulesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ListView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Unlike the other bindings here, the root gets a string tag instead of null, so getTag on
        // this view returns "MAIN".
        this.mainLayout.setTag("MAIN");

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 means a full rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view depends on data.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
