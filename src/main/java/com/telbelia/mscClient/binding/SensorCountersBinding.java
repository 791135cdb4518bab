/*
 * Binds a form made of a flag checkbox, four sensor checkboxes, four counter checkboxes and a save
 * button under a RelativeLayout root. The views are found by resource id into slots 1 to 10 and
 * reordered into SensorCheckBoxesBinding's parameter order. The root is kept here, and a bind only
 * clears the dirty flag.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class SensorCountersBinding extends SensorCheckBoxesBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots alternate between sensor and counter: Sensor1 is 2 and Counter1 is 3, up to
        // Sensor4 at 8 and Counter4 at 9; the save button is 10.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.FlagClose, 1);
        viewsWithIds.put(R.id.Sensor1, 2);
        viewsWithIds.put(R.id.Counter1, 3);
        viewsWithIds.put(R.id.Sensor2, 4);
        viewsWithIds.put(R.id.Counter2, 5);
        viewsWithIds.put(R.id.Sensor3, 6);
        viewsWithIds.put(R.id.Counter3, 7);
        viewsWithIds.put(R.id.Sensor4, 8);
        viewsWithIds.put(R.id.Counter4, 9);
        viewsWithIds.put(R.id.Button_Save, 10);
    }
    // views
    private final RelativeLayout rootLayout;

    public SensorCountersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 for the root and 1 to 10 from the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private SensorCountersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordering example: the save button (slot 10) comes first, then the counters in slots 3,
        // 5, 7 and 9, the flag checkbox (slot 1), and the sensors in slots 2, 4, 6 and 8.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[1]
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[8]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit; requestRebind schedules the bind that clears it.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
