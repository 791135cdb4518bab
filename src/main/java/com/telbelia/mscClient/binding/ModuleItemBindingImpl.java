/*
 * Maps ten views of one device row by id and passes them in slot order to the ListSettingsBinding
 * constructor. The views are two layouts, two icons, a toggle button, a switch, two texts and two
 * recycler lists. The binding evaluates no values: its flag only says whether a rebind is pending,
 * raised by `invalidateAll` and cleared by `executeBindings`.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

/**
 * Binding for one water device row of the device list.
 */
public class ModuleItemBindingImpl extends ListSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View rootView;
    /**
     * -1 means the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.icon_one, 3);
        sViewsWithIds.put(R.id.icon_two, 4);
        sViewsWithIds.put(R.id.toggle_button, 5);
        // Slot 5 is cast to ToggleButton and slot 6 to android.widget.Switch, so these ids must
        // name exactly those widget types or construction throws.
        sViewsWithIds.put(R.id.enable_switch, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.description_text, 8);
        sViewsWithIds.put(R.id.top_list, 9);
        sViewsWithIds.put(R.id.bottom_list, 10);
    }

    public ModuleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 plus the ten ids, the highest being 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ModuleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.rootView = (View) bindings[0];
        // The root's layout tag is cleared and replaced through `setRootTag`, which lets the
        // library recover this binding from the row view.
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
