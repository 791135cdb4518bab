// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.BarData (not served by any registry).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    /** Bar width in x-axis units. */
    private float barWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /**
     * Width one group takes on the x axis: a bar plus its bar space for every set, and the group
     * space once.
     */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return getDataSetCount() * (barWidth + barSpace) + groupSpace;
    }

    /**
     * Puts the bars of point i of every set side by side in group i: the group starts at
     * fromX + i * group width, half the group space comes first, and each set's bar is centred in
     * its own bar-plus-space slot, in set order.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int set = 0; set < getDataSetCount(); set++) {
            IBarDataSet dataSet = mDataSets.get(set);
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                float slotStart = fromX + i * groupWidth + groupSpace / 2f + set * (barWidth + barSpace);
                dataSet.getEntryForIndex(i).setX(slotStart + (barWidth + barSpace) / 2f);
            }
        }
    }
}
