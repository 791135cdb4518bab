/*
 * Collects thirteen views of a time range row into a fourteen-slot array through mapBindings and
 * passes slots 1 to 13 to SensorSettingsBinding2 in order. The constructor then tags the root and
 * calls invalidateAll, which schedules one rebind. With no bound values, executeBindings only
 * clears the dirty flag, and hasPendingBindings reports whether that flag is still set.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

/**
 * Binding for one time range row: hours and minutes from and to, each a container with a text and an editor, and the delete button.
 */
public class TimeRangeBindingImpl extends SensorSettingsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View rootView;
    private long mDirtyFlags = -1L;

    static {
        // Slots go in this order: containers, editors, delete button, texts. This order must match
        // the superclass constructor arguments, because the private constructor reads the array by
        // fixed index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_hours_from, 1);
        sViewsWithIds.put(R.id.container_hours_to, 2);
        sViewsWithIds.put(R.id.container_minutes_from, 3);
        sViewsWithIds.put(R.id.container_minutes_to, 4);
        sViewsWithIds.put(R.id.edit_hours_from, 5);
        sViewsWithIds.put(R.id.edit_hours_to, 6);
        sViewsWithIds.put(R.id.edit_minutes_from, 7);
        sViewsWithIds.put(R.id.edit_minutes_to, 8);
        sViewsWithIds.put(R.id.image_button_del_time_range, 9);
        sViewsWithIds.put(R.id.text_view_hours_from, 10);
        sViewsWithIds.put(R.id.text_view_hours_to, 11);
        sViewsWithIds.put(R.id.text_view_minutes_from, 12);
        sViewsWithIds.put(R.id.text_view_minutes_to, 13);
    }

    public TimeRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen is the thirteen mapped views plus slot 0 for the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TimeRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two hour containers are cast to FrameLayout and the two minute containers to
        // LinearLayout. If the layout changes one of those container types, the matching cast here
        // must change too.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.telbelia.mscClient.libraries.SkippableEditText) bindings[5]
            , (com.telbelia.mscClient.libraries.SkippableEditText) bindings[6]
            , (com.telbelia.mscClient.libraries.SkippableEditText) bindings[7]
            , (com.telbelia.mscClient.libraries.SkippableEditText) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.rootView = (View) bindings[0];
        // Clearing the root tag removes the layout tag that mapBindings used to find the root;
        // setRootTag then puts this binding there instead.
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
