/*
 * Binds the Wi-Fi setup layout together with its included form. mapBindings fills a nine-slot
 * array in which slot 2 holds the included layout's binding rather than a view. The private
 * constructor passes slots 1 to 8 to WifiConfigBinding. Each override forwards to the child
 * binding, so executing, invalidating and checking for pending work cover both bindings.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

/**
 * Binding for the device Wi-Fi setup screen; the manual entry form is the included layout_wifi_fields.
 */
public class WifiConfigBindingImpl extends WifiConfigBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View rootView;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under the view at slot 0, the root, and its binding goes into slot 2.
        // That is why slot 2 is absent from the id table below.
        sIncludes.setIncludes(0, new String[]{"layout_wifi_fields"}, new int[]{2}, new int[]{R.layout.layout_wifi_fields});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_done_image, 1);
        sViewsWithIds.put(R.id.next_button, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.show_form, 5);
        sViewsWithIds.put(R.id.wifi_layout, 6);
        sViewsWithIds.put(R.id.wifi_list, 7);
        sViewsWithIds.put(R.id.wifi_SSID, 8);
    }

    public WifiConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WifiConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.telbelia.mscClient.binding.CredentialsFormBinding) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[8]
            );
        // Registers this binding as the parent of the included one, so a rebind the child requests
        // is forwarded here instead of being scheduled separately.
        setContainedBinding(this.manualEntry);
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
        // Runs the child's pending bindings after this binding's own, so one
        // executePendingBindings call updates both.
        ViewDataBinding.executeBindingsOn(this.manualEntry);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The result is true if either binding has pending work, for example when only the form
        // was invalidated.
        if (this.manualEntry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Invalidating the child before requestRebind lets the single rebind that follows refresh
        // the form as well.
        this.manualEntry.invalidateAll();
        requestRebind();
    }
}
