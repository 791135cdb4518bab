/*
 * Binds the Wi-Fi settings layout under a RelativeLayout root. The static table numbers the name
 * field, select button, password field and save button 1 to 4 in layout order, and mapBindings
 * fills five slots. The private constructor passes them to the base as save, select, name,
 * password, then tags the root and requests a first rebind.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class WifiSettingsBindingImpl extends WifiSettingsBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.EditText_WiFi_Name, 1);
        sViewsWithIds.put(R.id.Button_Select, 2);
        sViewsWithIds.put(R.id.EditText_WiFi_Password, 3);
        sViewsWithIds.put(R.id.ButtonSave, 4);
    }
    private final android.widget.RelativeLayout relativeLayout;

    public WifiSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WifiSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the save button, comes first because the base constructor lists buttons before
        // text fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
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
        // The lock pairs with executeBindings and hasPendingBindings, which reset or read the same
        // flag.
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
