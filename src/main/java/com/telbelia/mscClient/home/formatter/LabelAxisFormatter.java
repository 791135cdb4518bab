package com.telbelia.mscClient.home.formatter;

import c.d.a.a.e.d_2;

public class LabelAxisFormatter implements d_2 {

    private String[] labels;

    public LabelAxisFormatter(String[] labels) {
        this.labels = labels;
    }

    @Override
    public String a(float value, c.d.a.a.c.a_2 axis) {
        // Rounds to the nearest index and clamps negatives to 0, so 2.6 reads labels[3].
        Integer pos = Math.round(value) > 0 ? Math.round(value) : 0;
        // Indices past the array give an empty label.
        if (labels.length > pos)
            return labels[pos];
        else
            return "";
    }
}
