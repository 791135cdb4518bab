/*
 * Concrete binding for the account form. It finds thirteen id-bearing views plus the root
 * RelativeLayout in one mapBindings pass, hands them to AccountFormBinding, and then runs the
 * dirty-flag cycle with no variables to bind. invalidateAll marks the binding dirty and schedules
 * a rebind, executeBindings only clears the flag, and hasPendingBindings reports whether that
 * clear has happened yet.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class AccountFormBindingImpl extends AccountFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the array built by mapBindings. Slot 0 is the root, so
        // slots run from 1 to 13 and the size passed below is 14; a new view with an id needs a
        // new slot and a larger size.
        sViewsWithIds.put(R.id.container_name, 1);
        sViewsWithIds.put(R.id.text_view_name, 2);
        sViewsWithIds.put(R.id.edit_name, 3);
        sViewsWithIds.put(R.id.text_view_email, 4);
        sViewsWithIds.put(R.id.container_password, 5);
        sViewsWithIds.put(R.id.text_view_password, 6);
        sViewsWithIds.put(R.id.edit_password, 7);
        sViewsWithIds.put(R.id.container_phone, 8);
        sViewsWithIds.put(R.id.text_view_phone, 9);
        sViewsWithIds.put(R.id.edit_phone, 10);
        sViewsWithIds.put(R.id.container_theme, 11);
        sViewsWithIds.put(R.id.dark_theme_switch, 12);
        sViewsWithIds.put(R.id.button_delete_account, 13);
    }
    public AccountFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AccountFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so nothing here registers change listeners. Views are
        // passed in superclass parameter order, not slot order: slot 13 (button_delete_account)
        // goes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.TableRow) bindings[1]
            , (android.widget.TableRow) bindings[5]
            , (android.widget.TableRow) bindings[8]
            , (android.widget.TableRow) bindings[11]
            , (android.widget.Switch) bindings[12]
            , (com.telbelia.mscClient.libraries.SkippableEditText) bindings[3]
            , (com.telbelia.mscClient.libraries.SkippableEditText) bindings[7]
            , (com.telbelia.mscClient.libraries.SkippableEditText) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
