/*
 * Formats chart axis values as a number with two decimals followed by the unit given at
 * construction, e.g. 3.14159 with unit m3 gives "3.14 m3".
 */
package com.telbelia.mscClient.home.formatter;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class UnitAxisFormatter implements IAxisValueFormatter {
    private String unit = "";

    public UnitAxisFormatter(String unit) {
        this.unit = unit;
    }

    @Override
    public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
        return String.format("%.2f %s", value, unit);
    }
}
