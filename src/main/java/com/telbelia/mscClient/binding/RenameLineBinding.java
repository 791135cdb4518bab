/*
 * Binds a rename row: a LinearLayout root with a line_name EditText and a rename_button Button,
 * which are given to EditTextBinding2. No variables are bound, so the binding keeps one dirty
 * flag, set by invalidateAll and cleared by executeBindings.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class RenameLineBinding extends EditTextBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_name, 1);
        // The constructor casts slot 1 to EditText and slot 2 to Button. If the view under either
        // id has a different type, that cast throws a ClassCastException.
        sViewsWithIds.put(R.id.rename_button, 2);
    }
    // views
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RenameLineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RenameLineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (Button) bindings[2]
            );
        // The root LinearLayout is kept here and its tag cleared, because the superclass receives
        // only the two children.
        this.mboundView0 = (LinearLayout) bindings[0];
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
