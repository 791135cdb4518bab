/*
 * Binds a module card: a LinearLayout root with a header, title, expand indicator, module name,
 * three switch rows, a zone picker, a save button and a container that includes the counters
 * settings layout. The included layout has its own binding. This class registers it as a child and
 * carries it through each step of the dirty-flag cycle, so invalidating, checking or executing the
 * card does the same for the included binding.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.libraries.ModuleTitleView;
import com.telbelia.mscClient.libraries.NeptunSettingSwitchView;
import com.telbelia.mscClient.libraries.ZonePickerView;

public class ModuleCardBinding extends ZonePickerBinding2 {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: slot 0 is the root, slot 1 the container, slot 2 the included binding and
        // slots 3 to 11 the id-mapped views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Declares that the view in slot 1 includes layout_counters_settings, and that slot 2
        // holds the binding of that included layout rather than a view.
        sIncludes.setIncludes(1, 
            new String[] {"layout_counters_settings"},
            new int[] {2},
            new int[] {R.layout.layout_counters_settings});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.expand_indicator, 5);
        sViewsWithIds.put(R.id.module_name, 6);
        sViewsWithIds.put(R.id.switch_turn_on, 7);
        sViewsWithIds.put(R.id.switch_warm_water, 8);
        sViewsWithIds.put(R.id.switch_namur_type, 9);
        sViewsWithIds.put(R.id.zone_picker, 10);
        sViewsWithIds.put(R.id.save_counters_button, 11);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public ModuleCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModuleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ZonePickerBinding2's parameter order, so slots are taken out of
        // sequence; for example slot 5 (expand_indicator) comes before slot 3 (header).
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (CounterEditBinding2) bindings[2]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (ModuleTitleView) bindings[6]
            , (Button) bindings[11]
            , (NeptunSettingSwitchView) bindings[9]
            , (NeptunSettingSwitchView) bindings[7]
            , (NeptunSettingSwitchView) bindings[8]
            , (TextView) bindings[4]
            , (ZonePickerView) bindings[10]
            );
        this.container.setTag(null);
        // Registering the included binding as contained routes its rebind requests through this
        // binding instead of letting it schedule its own.
        setContainedBinding(this.includedTitleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's invalidate-all bit. The included binding is invalidated in
                // the same call, so both refresh together.
                mDirtyFlags = 0x2L;
        }
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes the included binding within this pass, so its views update whenever the card's
        // pending bindings execute.
        ViewDataBinding.executeBindingsOn(includedTitleBar);
    }
}
