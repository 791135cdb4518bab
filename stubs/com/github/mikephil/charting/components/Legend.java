// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.Legend (not served by any registry).
package com.github.mikephil.charting.components;

/**
 * Where and how the data-set names are listed.
 */
public class Legend extends ComponentBase {
    /**
     * Each enum holds one constant and the legend is never drawn here, whereas MPAndroidChart's
     * enums offer several choices.
     */
    public enum LegendForm {
        DEFAULT
    }

    public enum LegendHorizontalAlignment {
        LEFT
    }

    public enum LegendOrientation {
        HORIZONTAL
    }

    public enum LegendVerticalAlignment {
        BOTTOM
    }

    private LegendForm form;
    private LegendHorizontalAlignment horizontalAlignment;
    private LegendVerticalAlignment verticalAlignment;
    private LegendOrientation orientation;
    private boolean drawInside;
    private float formSize;
    private float formLineWidth;
    private float xEntrySpace;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        this.horizontalAlignment = alignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        this.verticalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public void setFormSize(float size) {
        this.formSize = size;
    }

    public void setFormLineWidth(float width) {
        this.formLineWidth = width;
    }

    public void setXEntrySpace(float space) {
        this.xEntrySpace = space;
    }
}
