/*
 * Binds a counters screen that embeds an included settings layout. The constructor maps the root,
 * the included layout's binding and four views in one pass, passes the four views up to the
 * superclass, and registers the included binding as a child. Every rebind step then fans out to
 * the child: invalidateAll marks both this binding and the child, executeBindings clears its own
 * flag and runs the child's pending work, and hasPendingBindings is true if either side is dirty.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class CountersBinding extends SwitchEditBaseBinding {

    /**
     * Sized to the six binding slots. The static block records that the view in slot 0 includes
     * one layout whose binding lands in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final CounterEditBinding2 countersSettings;
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_counters_settings"}, new int[]{1}, new int[]{R.layout.layout_counters_settings});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_counter_name, 2);
        sViewsWithIds.put(R.id.counter_type, 3);
        sViewsWithIds.put(R.id.counter_type_switch, 4);
        sViewsWithIds.put(R.id.save_counters_button, 5);
    }

    public CountersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CountersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (Switch) bindings[4], (EditText) bindings[2], (Button) bindings[5]);
        this.countersSettings = (CounterEditBinding2) bindings[1];
        // Marks this binding as the child's container, so a rebind the child requests is handled
        // through this binding.
        setContainedBinding(this.countersSettings);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.countersSettings);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.countersSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.countersSettings.invalidateAll();
        requestRebind();
    }
}
