// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.ComponentBase (not served by any registry).
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

/**
 * Settings shared by axes, legend and description.
 */
public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor;
    private float textSize = 10f;
    private Typeface typeface;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
