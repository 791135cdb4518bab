/*
 * Concrete binding for the day and night settings layout. mapBindings collects the root
 * LinearLayout and six id-tagged views into a seven-slot array, and the private constructor hands
 * the six views to DayNightSettingsBaseBinding. With no bound expressions, the dirty flag only
 * marks a requested rebind: invalidateAll sets it and schedules one, and executeBindings clears
 * it.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.libraries.CustomSwitch;

public class DayNightSettingsBinding extends DayNightSettingsBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 run switch, day time, day interval, night time, night interval, save, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.dayTypeSwitch, 1);
        sViewsWithIds.put(R.id.dayTimeTV, 2);
        sViewsWithIds.put(R.id.dayTimeIntervalTV, 3);
        sViewsWithIds.put(R.id.nightTimeTV, 4);
        sViewsWithIds.put(R.id.nightTimeIntervalTV, 5);
        sViewsWithIds.put(R.id.save, 6);
    }
    // views
    private final LinearLayout rootLayout;

    public DayNightSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    private DayNightSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes each period's interval before its time, so slot 3 comes before 2 and
        // slot 5 before 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (CustomSwitch) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (Button) bindings[6]
            );
        // Slot 0 is the root layout, which needs no id entry.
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
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
