/*
 * Binds a role form layout: mapBindings fills a four-slot array with the root and three views
 * found by id, name and email EditTexts and a role Spinner, and the private constructor passes all
 * four, root included, to EditSettingsBaseBinding. It keeps no root field of its own. A dirty-flag
 * word tracks pending binding work, which is empty because the layout has no variables.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class RoleFormBinding extends EditSettingsBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.edit_text_name, 1);
        viewsWithIds.put(R.id.edit_text_email, 2);
        viewsWithIds.put(R.id.spinner_role, 3);
    }

    public RoleFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private RoleFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Email (slot 2) comes before name (slot 1), and the root LinearLayout from slot 0 is
        // handed over as the third argument.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Spinner) bindings[3]
            );
        // inputLayout is a superclass field, not declared in this class.
        this.inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated here; the reset alone satisfies hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
