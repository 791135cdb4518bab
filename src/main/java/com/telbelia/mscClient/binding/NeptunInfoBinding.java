/*
 * Binds a LinearLayout info panel with six TextViews for device type, name, firmware, MAC, Wi-Fi
 * level and sync, and hands them to NeptunInfoBaseBinding. mapBindings returns seven slots, the
 * root at 0 and the text views at 1 to 6. No values are bound here, so executeBindings only clears
 * the dirty flag.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class NeptunInfoBinding extends NeptunInfoBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.device_type, 1);
        viewsWithIds.put(R.id.neptun_info_name, 2);
        viewsWithIds.put(R.id.neptun_info_firmware, 3);
        viewsWithIds.put(R.id.neptun_info_mac, 4);
        viewsWithIds.put(R.id.neptun_info_wifi_level, 5);
        // The slot numbers follow layout order here, but the constructor below passes the views in
        // a different order.
        viewsWithIds.put(R.id.neptun_info_sync, 6);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public NeptunInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private NeptunInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor: type (1), firmware (3), MAC (4), name (2), sync
        // (6), Wi-Fi level (5).
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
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
            // Reads the flag under the same lock that invalidateAll uses to write it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
