// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.charts.CombinedChart (not served by any registry).
// The app only holds it as a layout view; none of its own members are called.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;

public class CombinedChart extends BarLineChartBase<ChartData<?>> {
    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
