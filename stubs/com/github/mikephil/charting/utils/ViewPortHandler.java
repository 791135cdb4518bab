// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.utils.ViewPortHandler (not served by any registry).
// The app only names it in IValueFormatter.getFormattedValue; the drawing does not use it, so it holds nothing.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
