/*
 * Binds a settings layout that has no variables. mapBindings fills thirteen slots from the root
 * and twelve ids, and the constructor hands the twelve id views to ListSettingsBinding2 together
 * with two nulls. The dirty flag only tracks whether a rebind pass is due.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SES.MCSClient.R;

public class SettingsBinding extends ListSettingsBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are no included layouts; slot 0 is the ScrollView root and slots 1 to 12 come from
        // the ids below, which matches the count of 13 passed to mapBindings.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.relativeLayout2, 1);
        VIEW_IDS.put(R.id.emailTV, 2);
        VIEW_IDS.put(R.id.subTitleEmailTV, 3);
        VIEW_IDS.put(R.id.switchEmail, 4);
        VIEW_IDS.put(R.id.relativeLayout5, 5);
        VIEW_IDS.put(R.id.pushTV, 6);
        VIEW_IDS.put(R.id.switchPUSH, 7);
        VIEW_IDS.put(R.id.recycler_events, 8);
        VIEW_IDS.put(R.id.connectionLostRL, 9);
        VIEW_IDS.put(R.id.connectionLostTV, 10);
        VIEW_IDS.put(R.id.connLostCB, 11);
        VIEW_IDS.put(R.id.defaultButton, 12);
    }
    // views
    private final ScrollView rootScroll;
    /**
     * Starts at -1L with every bit set, so hasPendingBindings is true until the first pass clears
     * it.
     */
    private long dirtyFlags = -1L;


    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ListSettingsBinding2's parameter order, not slot order. For
        // example, connLostCB from slot 11 goes first and defaultButton from slot 12 goes fifth.
        // The second and sixth arguments are null because this layout maps no view for them.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[11]
                , null
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[10]
                , (Button) bindings[12]
                , null
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[8]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[3]
                , (Switch) bindings[4]
                , (Switch) bindings[7]
        );
        // mapBindings locates views through their tags; the root's tag is cleared once that lookup
        // is done.
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);

        // Stores this binding on the root view, so a later lookup for that view returns this
        // instance instead of creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
