/*
 * Binds a zone item row whose root is a ConstraintLayout: mapBindings fills a twelve-slot array
 * with the root and eleven views found by id, and the private constructor forwards those eleven
 * views to WirelessStatusBinding in that class's parameter order. A dirty-flag word records
 * pending work; with no layout variables, executeBindings only clears it.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class ZoneItemBinding extends WirelessStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Eleven ids fill slots 1 to 11; each number is an index read back in the private
        // constructor.
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.place, 2);
        viewsWithIds.put(R.id.sensor_name_editable, 3);
        viewsWithIds.put(R.id.sensor_battery, 4);
        viewsWithIds.put(R.id.sensor_signal, 5);
        viewsWithIds.put(R.id.sensor_attention, 6);
        viewsWithIds.put(R.id.divider, 7);
        viewsWithIds.put(R.id.delete_button, 8);
        viewsWithIds.put(R.id.button_zone_one, 9);
        viewsWithIds.put(R.id.button_zone_two, 10);
        viewsWithIds.put(R.id.divider_wide, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ZoneItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven mapped views plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private ZoneItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here: zone one and zone two buttons (9, 10), delete button (8), divider (7), wide
        // divider (11), place (2), attention (6), battery (4), editable name (3), signal (5),
        // title (1).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.telbelia.mscClient.libraries.SkippableEditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 must be a ConstraintLayout; after the cast its layout tag is cleared and the
        // binding is attached to the root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A dirty value of 0x1 is all this binding needs to report pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
