// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.YAxis (not served by any registry).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    private YAxisLabelPosition position;
    /** Space above the highest value, in percent of the range. */
    private float spaceTop;

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }
}
