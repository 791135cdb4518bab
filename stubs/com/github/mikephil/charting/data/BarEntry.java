// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.BarEntry (not served by any registry).
package com.github.mikephil.charting.data;

/**
 * A bar point. A stacked bar keeps its slices in yVals, and its y is their sum.
 */
public class BarEntry extends Entry {
    private float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        this.yVals = vals;
    }

    private static float sum(float[] vals) {
        float total = 0f;
        if (vals != null) {
            for (float v : vals) {
                total += v;
            }
        }
        return total;
    }
}
