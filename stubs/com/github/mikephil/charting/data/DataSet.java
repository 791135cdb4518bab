// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.DataSet (not served by any registry).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * One named series of entries with its colours and value-text settings.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mValues;
    private String label;
    private List<Integer> colors = new ArrayList<>();
    /**
     * Value text is never drawn in this stub, so this and the text colour change nothing, unlike
     * MPAndroidChart.
     */
    private boolean drawValues = true;
    private int valueTextColor;

    public DataSet(List<T> values, String label) {
        this.mValues = values != null ? values : new ArrayList<T>();
        this.label = label;
    }

    public void setValues(List<T> values) {
        this.mValues = values;
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    /** The first colour, or grey when none is given. */
    @Override
    public int getColor() {
        // Grey comes back for an empty list, unlike MPAndroidChart, whose data sets start with one
        // default colour.
        return colors.isEmpty() ? Color.GRAY : colors.get(0);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }
}
