/*
 * Declares the base binding for a combined-chart card that holds a title, a subtitle and a click
 * listener, and exposes only the title TextView publicly.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CombinedChartBinding extends ViewDataBinding {
    /**
     * Protected so that subclass setters can store the values they bind.
     */
    protected String subtitle;
    protected android.view.View.OnClickListener clickListener;
    protected String title;
    public final TextView chartTitleView;
    protected CombinedChartBinding(Object component, View root, int localFieldCount
        , android.widget.TextView chartName
        , android.widget.TextView chartTitle
        , com.github.mikephil.charting.charts.CombinedChart combinedChart
    ) {
        super(component, root, localFieldCount);
        this.chartTitleView = chartTitle;
    }
}
