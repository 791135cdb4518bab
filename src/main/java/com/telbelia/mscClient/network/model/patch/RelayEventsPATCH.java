/*
 * Turns AlarmChannel values into the string codes this body carries for the group switches at
 * alarm and at valve closing. Both setters go through one private mapping method.
 */
package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

import com.telbelia.mscClient.types.AlarmChannel;

public class RelayEventsPATCH {


    @SerializedName("group_switch_at_alarm")
    private String groupSwitchAtAlarm;

    @SerializedName("group_switch_at_closing_valves")
    private String groupSwitchAtClosingValves;

    private final static String NO_SWITCH = "no_switch";
    private final static String FIRST_GROUP = "first_group";
    private final static String SECOND_GROUP = "second_group";
    private final static String BOTH_GROUPS = "both_groups";


    /**
     * Maps NOT_SET, FIRST, SECOND and BOTH to their codes. Any other constant falls through to an
     * empty string, and a null argument throws NullPointerException at the switch.
     */
    private String getSwitchState(AlarmChannel alarmChannel) {

        switch (alarmChannel) {
            case NOT_SET:
                return NO_SWITCH;

            case FIRST:
                return FIRST_GROUP;

            case SECOND:
                return SECOND_GROUP;

            case BOTH:
                return BOTH_GROUPS;
        }

        return "";
    }

    public void setGroupSwitchAtAlarm(AlarmChannel alarm) {
        groupSwitchAtAlarm = getSwitchState(alarm);
    }

    public void setGroupSwitchAtClosingValves(AlarmChannel alarm) {
        groupSwitchAtClosingValves = getSwitchState(alarm);
    }

}
