// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.BarDataSet (not served by any registry).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    /** One name per slice of a stacked bar. */
    private String[] stackLabels;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public void setStackLabels(String[] labels) {
        this.stackLabels = labels;
    }
}
