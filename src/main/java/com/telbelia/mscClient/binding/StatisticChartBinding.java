/*
 * Binds a statistics chart card: a LinearLayout root with a chart name view, a CombinedChart, and
 * two plain TextViews that show the title and subtitle fields of CombinedChartBinding.
 * executeBindings first copies and clears the dirty flags under the lock. It then reads the title,
 * subtitle and click listener, and pushes each one only if its own bit or the full-rebind bit 0x8
 * is set.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.github.mikephil.charting.charts.CombinedChart;

public class StatisticChartBinding extends CombinedChartBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart_name, 4);
        // Only the chart name and the chart are looked up by id, in slots 4 and 5. Slots 1 to 3
        // are filled without an id entry, and two of them are kept below as mboundView2 and
        // mboundView3. With the root in slot 0, mapBindings needs 6 entries.
        sViewsWithIds.put(R.id.statistic_chart, 5);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;

    private long mDirtyFlags = -1L;

    public StatisticChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StatisticChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (CombinedChart) bindings[5]
            );
        // Clears the tags of the root and of each view that receives a bound value.
        this.chartTitleView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under the lock, so a change flagged during this
            // run sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String unit = this.subtitle;
        android.view.View.OnClickListener v2 = this.clickListener;
        java.lang.String value = this.title;

        // 0xa is 0x2 | 0x8. After invalidateAll sets 0x8, this check and the two below all pass,
        // so every view is refreshed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.chartTitleView.setOnClickListener(v2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // title goes to mboundView2 under mask 0xc (0x4 | 0x8), and subtitle goes to
            // mboundView3 under mask 0x9 (0x1 | 0x8).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, unit);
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
            // 0x8 lies outside the three per-value bits, so every mask in executeBindings matches
            // it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
