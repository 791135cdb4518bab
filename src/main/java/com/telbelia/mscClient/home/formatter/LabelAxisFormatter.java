/*
 * Maps a chart axis value to the label at its rounded index.
 */
package com.telbelia.mscClient.home.formatter;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class LabelAxisFormatter implements IAxisValueFormatter {

    private String[] labels;

    public LabelAxisFormatter(String[] labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
        // E.g. 2.6 rounds to index 3; negative values use index 0, and an index past the array end
        // yields an empty string.
        Integer pos = Math.round(value) > 0 ? Math.round(value) : 0;
        if (labels.length > pos)
            return labels[pos];
        else
            return "";
    }
}
