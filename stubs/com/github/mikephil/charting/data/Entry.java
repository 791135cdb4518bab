// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.Entry (not served by any registry).
package com.github.mikephil.charting.data;

/**
 * One chart point: x is the position on the x axis, y the value.
 */
public class Entry {
    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
