/*
 * Builds the JSON body for one wired input line: its number, input type and group. The setters
 * turn the InputKind and AlarmChannel enums into the wire strings held in the constants. Fields
 * start as 0 and empty strings until set.
 */
package com.telbelia.mscClient.network.model;

import com.google.gson.annotations.SerializedName;

import com.telbelia.mscClient.types.InputKind;
import com.telbelia.mscClient.types.AlarmChannel;

public class WireLinesConfig {
    private static final String FIRST_GROUP = "first_group";
    private static final String SECOND_GROUP = "second_group";
    private static final String BOTH_GROUPS = "both_groups";

    private static final String BUTTON = "button";
    private static final String SENSOR = "sensor";

    @SerializedName("number")
    private int number = 0;
    @SerializedName("input_type")
    private String inputType = "";

    @SerializedName("group")
    private String group = "";

    /**
     * NOT_SET clears the group to an empty string, and any other unlisted value keeps the previous
     * group. A null argument throws NullPointerException at the switch.
     */
    public void setGrouping(AlarmChannel grouping) {
        switch (grouping) {
            case FIRST:
                group = FIRST_GROUP;
                break;

            case SECOND:
                group = SECOND_GROUP;
                break;

            case BOTH:
                group = BOTH_GROUPS;
                break;

            case NOT_SET:
                group = "";
                break;

            default:
                break;
        }
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Only BUTTON and SENSOR are mapped; other values leave inputType as it was.
     */
    public void setValveSettings(InputKind valveSetting) {
        switch (valveSetting) {
            case BUTTON:
                inputType = BUTTON;
                break;

            case SENSOR:
                inputType = SENSOR;
                break;

            default:
                break;
        }
    }
}
