// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.LineDataSet (not served by any registry).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    /**
     * Ignored by this stub's drawing, unlike MPAndroidChart.
     */
    private boolean drawCircles = true;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }
}
