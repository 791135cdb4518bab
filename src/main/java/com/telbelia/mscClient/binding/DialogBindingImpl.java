/*
 * Binds a dialog layout with a title, a message, a RecyclerView and negative and positive buttons.
 * It has no data variables, so after the views are mapped once, the binding pass only clears the
 * dirty state.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class DialogBindingImpl extends RecyclerButtonsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 5; slot 0 is the root LinearLayout, held separately in
        // mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.negative_button, 4);
        sViewsWithIds.put(R.id.positive_button, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 keeps hasPendingBindings true until the first pass sets it to 0.
     */
    private long mDirtyFlags = -1L;
    public DialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so message (slot 2)
        // comes first and title (slot 1) comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, so getTag returns null afterwards.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lone bit 1 means a full rebind, since there are no variables to track.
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
        // There is nothing to write to the views; resetting the flags is all a pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
