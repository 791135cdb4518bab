// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.AxisBase (not served by any registry).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Axis settings: label formatter, range, granularity and grid.
 */
public abstract class AxisBase extends ComponentBase {
    /**
     * No axis is drawn in this stub, so neither the formatter nor any setting here changes the
     * chart, unlike MPAndroidChart.
     */
    private IAxisValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private int gridColor;
    private float gridLineLength;
    private float gridSpaceLength;
    private float gridPhase;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean centerAxisLabels;
    private float axisMinimum;
    private float axisMaximum;
    private boolean customAxisMin;
    private boolean customAxisMax;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        this.gridLineLength = lineLength;
        this.gridSpaceLength = spaceLength;
        this.gridPhase = phase;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    /**
     * Keeps the count as given, whereas MPAndroidChart clamps it to between 2 and 25.
     */
    public void setLabelCount(int count, boolean force) {
        this.labelCount = count;
        this.forceLabels = force;
    }

    public void setCenterAxisLabels(boolean enabled) {
        this.centerAxisLabels = enabled;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
        this.customAxisMin = true;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
        this.customAxisMax = true;
    }
}
