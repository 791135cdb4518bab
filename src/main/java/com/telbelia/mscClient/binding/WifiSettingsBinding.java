/*
 * Collects six views of the Wi-Fi control layout with mapBindings into a seven-slot array and
 * passes slots 1 to 6, in order, to DeviceSettingsBinding. No values are bound. After construction
 * the only state is the dirty flag, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

/**
 * Binding for the device Wi-Fi control screen.
 */
public class WifiSettingsBinding extends DeviceSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View rootView;
    private long mDirtyFlags = -1L;

    static {
        // Each id maps to the constructor argument position it fills: title, subtitle, action
        // button, status text, status spinner, content layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.sub_title_text, 2);
        sViewsWithIds.put(R.id.action_button, 3);
        sViewsWithIds.put(R.id.device_status_text, 4);
        sViewsWithIds.put(R.id.device_status_spinner, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
    }

    public WifiSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WifiSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose id is missing from the inflated layout stays null and is passed on as null.
        // The casts fail only if a found view has a different class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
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
            }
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
