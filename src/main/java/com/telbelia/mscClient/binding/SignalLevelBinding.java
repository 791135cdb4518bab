/*
 * Binds a layout with a device name text, a signal level text and a signal level image under a
 * RelativeLayout root. The three views go to InfoCardBinding, the root stays here, and a bind only
 * clears the dirty flag.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class SignalLevelBinding extends InfoCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Resource ids fill slots 1 to 3; the root is slot 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_device_name, 1);
        viewsWithIds.put(R.id.text_signal_level, 2);
        viewsWithIds.put(R.id.image_signal_level, 3);
    }
    // views
    private final RelativeLayout rootLayout;

    public SignalLevelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private SignalLevelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // InfoCardBinding takes the image first (slot 3), then the name text (slot 1) and the
        // level text (slot 2).
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view back to this binding object.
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
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
