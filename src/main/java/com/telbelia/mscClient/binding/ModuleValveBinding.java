/*
 * Binds a module screen layout made of name and status texts, attention and option images, a
 * dry-mode toggle, two valve sections each with a switch and a frame layout, and two line-state
 * containers with recycler lists. The constructor looks up twenty-one views by resource id plus
 * the tagged root. It hands those twenty-one views to ScreenContentBinding and keeps only the
 * root. The layout has no data expressions, so each bind just clears the dirty flag.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SES.MCSClient.R;

public class ModuleValveBinding extends ScreenContentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Each id gets a slot from 1 to 21 in the array that mapBindings returns; slot 0 is left
        // for the root LinearLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_module_name, 1);
        viewsWithIds.put(R.id.text_module_status, 2);
        viewsWithIds.put(R.id.image_module_attention, 3);
        viewsWithIds.put(R.id.switch_dry_mode, 4);
        viewsWithIds.put(R.id.image_module_options, 5);
        viewsWithIds.put(R.id.first_valve_container, 6);
        viewsWithIds.put(R.id.text_first_zone_name, 7);
        viewsWithIds.put(R.id.text_valve_status, 8);
        viewsWithIds.put(R.id.image_first_group_attention, 9);
        viewsWithIds.put(R.id.switch_valve, 10);
        viewsWithIds.put(R.id.switch_valve_fake, 11);
        viewsWithIds.put(R.id.second_valve_container, 12);
        viewsWithIds.put(R.id.text_second_zone_name, 13);
        viewsWithIds.put(R.id.text_second_valve_status, 14);
        viewsWithIds.put(R.id.image_second_group_attention, 15);
        viewsWithIds.put(R.id.switch_second_valve, 16);
        viewsWithIds.put(R.id.switch_second_valve_fake, 17);
        viewsWithIds.put(R.id.container_wire_line_state, 18);
        viewsWithIds.put(R.id.wire_line_list, 19);
        viewsWithIds.put(R.id.container_wireless_line_state, 20);
        viewsWithIds.put(R.id.wireless_line_list, 21);
    }
    // views
    private final LinearLayout rootLayout;

    public ModuleValveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-two slots, matching indexes 0 to 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }
    private ModuleValveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in ScreenContentBinding's parameter order, not slot order. For example,
        // the first is slot 18 (the wire line state container) and the second is slot 20, while
        // the module name text in slot 1 comes fifteenth. Each cast has to match the view type in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[20]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[15]
            , (ConstraintLayout) bindings[12]
            , (ToggleButton) bindings[4]
            , (Switch) bindings[16]
            , (FrameLayout) bindings[17]
            , (Switch) bindings[10]
            , (FrameLayout) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[21]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that was used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues a first bind, which does nothing but clear the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
