/*
 * Binds a ScrollView-rooted step layout with a type image, two step texts and a device search
 * button, and hands those views to StepBaseBinding. The static id table tells mapBindings which of
 * the five slots each view fills, with slot 0 for the root. No expressions are bound, so
 * invalidateAll only sets a pending flag that executeBindings clears and hasPendingBindings
 * reports.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class ScanStepBinding extends StepBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_type, 1);
        sViewsWithIds.put(R.id.text_step_1, 2);
        sViewsWithIds.put(R.id.text_step_2, 3);
        sViewsWithIds.put(R.id.device_search, 4);
    }
    // views
    private final ScrollView scrollView;
    // variables
    private long mDirtyFlags = -1L;

    public ScanStepBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ScanStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The search button (slot 4) comes first because StepBaseBinding takes the button before
        // the image and the two texts, and stores it as actionButton.
        super(bindingComponent, root, 0,
                (Button) bindings[4],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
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
