/*
 * Concrete binding for the dialog layout. The public constructor has ViewDataBinding.mapBindings
 * find the root card and four id-tagged views, then hands them to ConnectionDialogBaseBinding. No
 * expressions are bound, so the dirty flag only tracks whether a rebind was requested:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class ConnectionDialogBinding extends ConnectionDialogBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are positions in the array that mapBindings returns, and slot 0 is kept for
        // the root view.
        sViewsWithIds.put(R.id.connection_dialog_icon, 1);
        sViewsWithIds.put(R.id.connection_dialog_title, 2);
        sViewsWithIds.put(R.id.connection_dialog_subtitle, 3);
        sViewsWithIds.put(R.id.ok_alert_button, 4);
    }
    // views
    private final CardView cardRoot;

    public ConnectionDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the array size: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    private ConnectionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is icon, subtitle, title, ok, so slot 3 goes before slot 2 here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
