/*
 * Concrete binding for a Wi-Fi status row. mapBindings gathers the root LinearLayout and four
 * id-tagged views into a five-slot array, and the private constructor hands them to
 * WifiStatusBaseBinding in reverse slot order. Having no bound expressions, it uses mDirtyFlags
 * only to record that a rebind was requested, set by invalidateAll and cleared by executeBindings.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class WifiStatusBinding extends WifiStatusBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 4 from the divider to the empty text, and slot 0 is the root.
        sViewsWithIds.put(R.id.time_divider, 1);
        sViewsWithIds.put(R.id.text_wifi_name, 2);
        sViewsWithIds.put(R.id.settings_button, 3);
        sViewsWithIds.put(R.id.empty, 4);
    }
    // views
    private final LinearLayout rootLayout;

    public WifiStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    private WifiStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is empty, settings, name, divider, which is slots 4, 3, 2, 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        // Slot 0 is the root view itself, which has no id entry.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Any non-zero value reads as pending until executeBindings sets it back to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
