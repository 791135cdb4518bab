/*
 * Gson request body that maps each input line to a sensor type. It is built from a list of flags
 * where true means water counter and false means wired sensor.
 */
package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineSettingsPOST {

    private static final String LINE = "line_";
    private static final String WIRED_SENSOR = "wired_sensor";
    private static final String WATER_COUNTER = "water_counter";

    @SerializedName("lines_in")
    private Map<String, String> linesIn;

    public LineSettingsPOST(List<Boolean> linesSettings) {
        setLinesIn(linesSettings);
    }

    public void setLinesIn(List<Boolean> linesIn) {

        // Replaces any earlier map, so a second call drops old entries instead of merging with
        // them.
        this.linesIn = new HashMap<>();

        for ( int i = 0; i < linesIn.size(); i++) {

            // Keys are 1-based, so flags [true, false] become line_1 = water_counter and line_2 =
            // wired_sensor. A null element throws when unboxed.
            this.linesIn.put(LINE + String.valueOf(i + 1), linesIn.get(i) ? WATER_COUNTER : WIRED_SENSOR);
        }
    }
}
