/*
 * Binds a login form that has no variables. mapBindings finds the root and five views by id, and
 * the constructor passes those five to TextInputBinding in that superclass's parameter order. The
 * dirty flag only tracks whether a rebind pass is still due.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.google.android.material.textfield.TextInputEditText;

public class LoginFormBinding extends TextInputBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are no included layouts, so the slots are the root at 0 and the five ids below at
        // 1 through 5, six in all.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.login, 1);
        VIEW_IDS.put(R.id.password, 2);
        VIEW_IDS.put(R.id.reset_btn, 3);
        VIEW_IDS.put(R.id.login_button, 4);
        VIEW_IDS.put(R.id.registration_button, 5);
    }
    // views
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;


    public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows TextInputBinding's parameters, not slot numbers. For example, the
        // login button in slot 4 goes second, right after the login field in slot 1.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[1]
                , (Button) bindings[4]
                , (TextInputEditText) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here, so a pass only clears the flag.
        synchronized(this) {
            dirtyFlags = 0;
        }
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
