package com.telbelia.mscClient.home.formatter;

import c.d.a.a.e.d_2;

public class UnitAxisFormatter implements d_2 {
    private String unit = "";

    public UnitAxisFormatter(String unit) {
        this.unit = unit;
    }

    @Override
    public String a(float value, c.d.a.a.c.a_2 axis) {
        // Two decimals in the default locale: 1.5 with "m3" gives "1.50 m3".
        return String.format("%.2f %s", value, unit);
    }
}
