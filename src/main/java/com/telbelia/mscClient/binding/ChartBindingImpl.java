/*
 * Binds a chart card layout: it finds the card's views once, then writes a title, a subtitle and a
 * click listener into them whenever those values change. Each setter stores its value, sets its
 * own bit in mDirtyFlags and asks for a rebind; executeBindings later takes the bits under a lock
 * and updates only the views whose bits are set. invalidateAll, run by the constructor, sets a
 * separate bit that every mask includes, so the first pass writes all three views.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.SES.MCSClient.R;

public class ChartBindingImpl extends ChartsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array; slots 0 to 3 belong to views bound
     * without an id (root, footer text and two text views), so they have no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart_title, 4);
        sViewsWithIds.put(R.id.chart_name, 5);
        sViewsWithIds.put(R.id.popup_point, 6);
        sViewsWithIds.put(R.id.statistic_chart, 7);
        sViewsWithIds.put(R.id.statistic_teplolux_chart, 8);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    /**
     * Bits: 0x1 subtitle, 0x2 clickListener, 0x4 title, 0x8 full rebind. Starting at -1 marks
     * everything dirty until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public ChartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots, because the highest slot used is 8 (statistic_teplolux_chart).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (com.github.mikephil.charting.charts.BarChart) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            );
        // Clears the tags these views carried in the layout, so getTag returns null on them
        // afterwards.
        this.footerText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);

        setRootTag(root);
        // Forces a first full pass so the views get the current values, initially null, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 8 alone already selects every update, because each mask in
            // executeBindings contains 0x8.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to property observers under id 10; setTitle and setClickListener do
        // the same with 5 and 8.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the snapshot; a value set after this point still marks its bit
        // and is written in the next pass.
        java.lang.String subtitle = this.subtitle;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String title = this.title;
        // each mask joins the variable's own bit with the invalidate-all bit 0x8
        long dirtyFlagsOrSubtitle = dirtyFlags & 0x9L;
        long dirtyFlagsOrTitle = dirtyFlags & 0xcL;

        // 0xa is the listener bit 0x2 plus 0x8. Example: after only setClickListener the flags are
        // 0x2, so the footer gets the listener, while 0x2 & 0xc and 0x2 & 0x9 are both 0 and the
        // two text views are left alone.
        if (((dirtyFlags & 0xaL) != 0)) {
            this.footerText.setOnClickListener(clickListener);
        }
        if ((dirtyFlagsOrTitle) != 0) {
            TextViewBindingAdapter.setText(mboundView2, title);
        }
        if ((dirtyFlagsOrSubtitle) != 0) {
            TextViewBindingAdapter.setText(mboundView3, subtitle);
        }
    }
}
