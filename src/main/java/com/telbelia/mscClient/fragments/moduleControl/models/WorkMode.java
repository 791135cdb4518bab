/*
 * Thermostat work modes, each with an integer code, and conversions between them and byte codes,
 * text names and the modes of devices. The int code, a byte code and a text name each identify a
 * mode. Unmatched input maps to Unknown, or to "" and 0x00 in the reverse direction.
 */
package com.telbelia.mscClient.fragments.moduleControl.models;

import com.telbelia.mscClient.libraries.devices.Thermostat;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.Group;

/**
 * Codes do not follow declaration order: Program is 1 and Vacation is 2.
 */
public enum WorkMode {
    Manual(0),
    Vacation(2),
    Program(1),
    Lovely(3),
    Unknown(-1);

    private int mode;

    WorkMode(int mode) {
        this.mode = mode;
    }

    /**
     * Linear search over the codes; any unmatched value, including -1, gives Unknown.
     */
    public static WorkMode fromValue(int workMode) {

        for (WorkMode mode : values()) {
            if (mode.mode == workMode) {
                return mode;
            }
        }

        return Unknown;

    }

    /**
     * Only three byte codes are recognised, so Lovely never comes back from here.
     */
    public static WorkMode fromValue(byte workMode) {

        switch (workMode) {
            case 0x55:
                return Manual;
            case 0x56:
                return Vacation;
            case 0x43:
                return Program;
        }

        return Unknown;

    }

    /**
     * The text names mirror getModeString. A null argument makes the String switch throw.
     */
    public static WorkMode fromValue(String workMode) {

        switch (workMode) {
            case "manual":
                return Manual;
            case "vacation":
                return Vacation;
            case "chart":
                return Program;
        }

        return Unknown;

    }

    /**
     * Same byte mapping as fromValue(byte), but returns the text name, or "" when nothing matches.
     */
    public static String fromByteToString(byte workMode) {
        String mode;

        switch (workMode) {
            case 0x55:
                mode =  "manual";
                break;
            case 0x56:
                mode =  "vacation";
                break;
            case 0x43:
                mode =  "chart";
                break;
            default:
                mode =  "";
                break;
        }
        return mode;
    }

    /**
     * The first Thermostat in the list decides: Unknown if it is disconnected, otherwise its mode.
     * The result is null when the group has no thermostat.
     */
    public static WorkMode getModeForGroup(Group group) {
        WorkMode groupMode = null;

        for (Device d : group.devicesList) {
            if (d.getLocalBaseDevice() instanceof Thermostat) {
                if (!((Thermostat) d.getLocalBaseDevice()).isConnected()) {
                    groupMode = Unknown;
                    break;
                } else {
                    groupMode = getMode(d);
                    break;
                }
            }
        }

        return groupMode;
    }

    /**
     * Returns null when the device has no local device. A non-Thermostat local device makes the
     * cast throw.
     */
    public static WorkMode getMode(Device d) {
        WorkMode mode = null;

        Thermostat current = (Thermostat) d.getLocalBaseDevice();
        if (current == null)
            return mode;

        mode = current.getWorkMode();

        return mode;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Lovely and Unknown have no byte code here and give 0x00.
     */
    public byte getMode300() {
        if (mode == Manual.mode) {
            return 0x55;
        }  else if (mode == Vacation.mode) {
            return 0x56;
        } else if (mode == Program.mode){
            return 0x43;
        } else
            return 0x00;
    }

    public String getModeString() {
        String stringMode;
        if (mode == Manual.mode) {
            stringMode = "manual";
        }  else if (mode == Vacation.mode) {
            stringMode = "vacation";
        } else if (mode == Program.mode){
            stringMode = "chart";
        } else {
            stringMode = "";
        }

        return stringMode;
    }


    /**
     * Casts the int code directly, so Unknown gives (byte) -1.
     */
    public byte getMode350() {
        return (byte) mode;
    }

    public WorkMode getWorkMode350() {
        WorkMode workMode;
        if (mode == Manual.mode) {
            workMode = Manual;
        }  else if (mode == Vacation.mode) {
            workMode = Vacation;
        } else if (mode == Program.mode){
            workMode = Program;
        } else
            workMode = Unknown;

        return workMode;
    }

    /**
     * Type 1 uses the int code and type 0 the byte code; any other type gives -1. For Program,
     * type 1 gives 1 and type 0 gives 0x43.
     */
    public byte getModeByType(int type) {
        switch (type) {
            case 1:
                return getMode350();
            case 0:
                return getMode300();
        }
        return (byte) -1;
    }
}
