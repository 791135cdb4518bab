/*
 * Binds the home settings screen to fifteen views held under a ScrollView root. The static table
 * gives each view id a slot from 1 to 15, and mapBindings collects a sixteen-slot array from the
 * root. The private constructor reorders those slots into the parameter order of
 * HomeSettingsBinding2, then keeps slot 0 as the scroll view. With no bound variables, the
 * dirty-flag methods only track whether a rebind is due.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class HomeSettingsBindingImpl2 extends HomeSettingsBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table, not the order the base class expects. Adding a view
        // means a new entry here, a larger count in the public constructor and a new cast in the
        // super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_home_name, 1);
        sViewsWithIds.put(R.id.text_view_home_name, 2);
        sViewsWithIds.put(R.id.edit_home_name, 3);
        sViewsWithIds.put(R.id.container_notifications_settings, 4);
        sViewsWithIds.put(R.id.container_add_family_members, 5);
        sViewsWithIds.put(R.id.container_nobody_is_at_home_settings, 6);
        sViewsWithIds.put(R.id.container_workdays_settings, 7);
        sViewsWithIds.put(R.id.container_counters_report_day, 8);
        sViewsWithIds.put(R.id.text_view_counters_report_day_title, 9);
        sViewsWithIds.put(R.id.text_view_counters_report_day_normal, 10);
        sViewsWithIds.put(R.id.text_view_counters_report_day_small, 11);
        sViewsWithIds.put(R.id.edit_counters_report_day, 12);
        sViewsWithIds.put(R.id.container_wifi_settings, 13);
        sViewsWithIds.put(R.id.container_statistics, 14);
        sViewsWithIds.put(R.id.container_delete_home, 15);
    }
    private final android.widget.ScrollView scrollView;

    public HomeSettingsBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots hold the root at 0 and the fifteen mapped views at 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeSettingsBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Containers come first, then the two SkippableEditText fields (slots 12 and 3), then the
        // four TextViews. Each cast must match both the slot's view type and the base parameter
        // type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (com.telbelia.mscClient.libraries.SkippableEditText) bindings[12]
            , (com.telbelia.mscClient.libraries.SkippableEditText) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Casting slot 0 to ScrollView ties this class to a layout whose root is a ScrollView.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /* Flag for invalidate */
    private long dirtyFlags = -1L;
}
