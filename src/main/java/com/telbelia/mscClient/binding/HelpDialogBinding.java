/*
 * Maps eight views of the help dialog layout by id and hands them to the SensorInfoBinding
 * constructor, each cast by slot to TextView, View or ImageView. No values are bound:
 * `invalidateAll` marks the binding dirty and requests a rebind, and `executeBindings` just clears
 * the mark.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

/**
 * Binding for the help dialog of the heating schedule.
 */
public class HelpDialogBinding extends SensorInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View rootView;
    /**
     * -1 keeps the binding pending until the first `executeBindings`.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_empty_view, 1);
        sViewsWithIds.put(R.id.text_error, 2);
        // Slots 3 and 4 are cast only to View, so any view type may carry those ids. Slot 5 must
        // be an ImageView and the others TextViews.
        sViewsWithIds.put(R.id.top_line, 3);
        sViewsWithIds.put(R.id.bottom_line, 4);
        sViewsWithIds.put(R.id.sensor_image, 5);
        sViewsWithIds.put(R.id.sensor_info_text, 6);
        sViewsWithIds.put(R.id.sensor_type_text, 7);
        sViewsWithIds.put(R.id.sensor_value_text, 8);
    }

    public HelpDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HelpDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Called last, after the fields are set, so the first rebind request finds a fully built
        // binding.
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
