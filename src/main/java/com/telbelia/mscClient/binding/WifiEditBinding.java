/*
 * Binds a LinearLayout-rooted form. The static id table tells mapBindings which of seven slots
 * each view fills, and the private constructor passes six of them to WifiEditBaseBinding, which
 * exposes them. No expressions are bound, so invalidateAll only sets a pending flag that
 * executeBindings clears and hasPendingBindings reports.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class WifiEditBinding extends WifiEditBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 6 and the root takes slot 0, which is why mapBindings is asked for 7
     * entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.select_wifi_spinner, 1);
        sViewsWithIds.put(R.id.wifi_list_empty, 2);
        sViewsWithIds.put(R.id.edit_wifi_name, 3);
        sViewsWithIds.put(R.id.edit_wifi_pass, 4);
        sViewsWithIds.put(R.id.save_wifi_button, 5);
        sViewsWithIds.put(R.id.edit_wifi_params, 6);
    }
    // views
    private final LinearLayout root;
    // variables
    private long mDirtyFlags = -1L;

    public WifiEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WifiEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow WifiEditBaseBinding's parameter order, not slot order: slot 3 is the
        // name field, 6 the params text, 4 the password, 5 the save button, 1 the spinner and 2
        // the empty layout.
        super(bindingComponent, root, 0,
                (EditText) bindings[3],
                (TextView) bindings[6],
                (EditText) bindings[4],
                (Button) bindings[5],
                (Spinner) bindings[1],
                (LinearLayout) bindings[2]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.setRootTag(root);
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
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
