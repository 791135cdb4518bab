/*
 * Concrete binding for a counters screen with four counter blocks inside a scroll view, under a
 * root LinearLayout. Each block is a container, a name text and eight number texts. The public
 * constructor has mapBindings collect the views into a 42-slot array, and the private one casts
 * the slots and passes them to the DeviceDetailsBinding constructor. Nothing is bound by
 * expression, so mDirtyFlags only records a pending rebind: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class CounterStatsBinding extends DeviceDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the scroll view, and slot 0 is kept for the root layout.
        sViewsWithIds.put(R.id.scrollView, 1);
        // Each counter block takes ten slots in a row: the container, the name, then eight
        // numbers. Block n therefore starts at 2 + 10 × (n − 1), which gives 2, 12, 22 and 32.
        sViewsWithIds.put(R.id.Counter1, 2);
        sViewsWithIds.put(R.id.NameCount1, 3);
        sViewsWithIds.put(R.id.Count1Num1, 4);
        sViewsWithIds.put(R.id.Count1Num2, 5);
        sViewsWithIds.put(R.id.Count1Num3, 6);
        sViewsWithIds.put(R.id.Count1Num4, 7);
        sViewsWithIds.put(R.id.Count1Num5, 8);
        sViewsWithIds.put(R.id.Count1Num6, 9);
        sViewsWithIds.put(R.id.Count1Num7, 10);
        sViewsWithIds.put(R.id.Count1Num8, 11);
        sViewsWithIds.put(R.id.Counter2, 12);
        sViewsWithIds.put(R.id.NameCount2, 13);
        sViewsWithIds.put(R.id.Count2Num1, 14);
        sViewsWithIds.put(R.id.Count2Num2, 15);
        sViewsWithIds.put(R.id.Count2Num3, 16);
        sViewsWithIds.put(R.id.Count2Num4, 17);
        sViewsWithIds.put(R.id.Count2Num5, 18);
        sViewsWithIds.put(R.id.Count2Num6, 19);
        sViewsWithIds.put(R.id.Count2Num7, 20);
        sViewsWithIds.put(R.id.Count2Num8, 21);
        sViewsWithIds.put(R.id.Counter3, 22);
        sViewsWithIds.put(R.id.NameCount3, 23);
        sViewsWithIds.put(R.id.Count3Num1, 24);
        sViewsWithIds.put(R.id.Count3Num2, 25);
        sViewsWithIds.put(R.id.Count3Num3, 26);
        sViewsWithIds.put(R.id.Count3Num4, 27);
        sViewsWithIds.put(R.id.Count3Num5, 28);
        sViewsWithIds.put(R.id.Count3Num6, 29);
        sViewsWithIds.put(R.id.Count3Num7, 30);
        sViewsWithIds.put(R.id.Count3Num8, 31);
        sViewsWithIds.put(R.id.Counter4, 32);
        sViewsWithIds.put(R.id.NameCount4, 33);
        sViewsWithIds.put(R.id.Count4Num1, 34);
        sViewsWithIds.put(R.id.Count4Num2, 35);
        sViewsWithIds.put(R.id.Count4Num3, 36);
        sViewsWithIds.put(R.id.Count4Num4, 37);
        sViewsWithIds.put(R.id.Count4Num5, 38);
        sViewsWithIds.put(R.id.Count4Num6, 39);
        sViewsWithIds.put(R.id.Count4Num7, 40);
        sViewsWithIds.put(R.id.Count4Num8, 41);
    }
    // views
    private final LinearLayout rootLayout;

    public CounterStatsBinding(DataBindingComponent bindingComponent, View root) {
        // 42 = root + scroll view + 4 blocks × 10 views. An id mapped to a slot at or past this
        // size would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, includes, sViewsWithIds));
    }
    private CounterStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the order the parent constructor expects, not in slot order. First come
        // the 32 number texts (slots 4–11, 14–21, 24–31, 34–41), then the four containers, the
        // four names and finally the scroll view.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[32]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[23]
            , (TextView) bindings[33]
            , (ScrollView) bindings[1]
            );
        // Slot 0 holds the root layout, which has no id entry in sViewsWithIds.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then marks the binding
        // dirty and schedules its first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only marks the binding clean.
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
            // Only the value 1 is used here, and any non-zero value counts as pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
