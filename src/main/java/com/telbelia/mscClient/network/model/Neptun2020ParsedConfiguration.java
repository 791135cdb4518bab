/*
 * Holds one device configuration reply as a tree of plain objects that Gson fills from JSON,
 * binding each field to the key in its @SerializedName. The top-level object carries identity
 * strings, a wired-line status block, relay assignments, per-module status, settings and two
 * wireless-sensor lists, and the nested static classes model those blocks. Nearly every method
 * just reads or writes one field; LinesStatus is the exception, mapping a 0-based position to one
 * of four line flags through the constant order of Settings.NUM. Gson writes fields directly, so
 * the setters only matter to code that edits an object after parsing. Keys absent from the JSON
 * leave booleans false, ints 0 and objects and lists null.
 */
package com.telbelia.mscClient.network.model;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.telbelia.mscClient.common.ormDB.IntegerCollectionsType;
import com.telbelia.mscClient.types.InputKind;
import com.telbelia.mscClient.types.AlarmChannel;
import com.telbelia.mscClient.fragments.moduleControl.models.WirelessSensor;

import java.util.List;

public class Neptun2020ParsedConfiguration {

    /**
     * Kept as the raw string from the JSON with no check or conversion, as are deviceId and
     * macAddress.
     */
    @SerializedName("access_status")
    private String accessStatus;
    @SerializedName("device_id")
    private String deviceId;
    /**
     * Null when the reply has no lines_status object, so callers must check it before calling
     * getLineStatusByPosition.
     */
    @SerializedName("lines_status")
    private LinesStatus linesStatus;
    @SerializedName("mac_address")
    private String macAddress;
    /**
     * Assigns each of the two relay outputs an AlarmChannel value, converted by Gson from the
     * matching key.
     */
    @SerializedName("relay_configuration")
    private RelayConfiguration relayConfiguration;
    /**
     * One entry per element of the JSON array, in array order; null when the key is missing.
     */
    @SerializedName("sensors_status")
    private List<ExpansionModuleStatus> sensorsStatus;
    @SerializedName("settings")
    private Settings settings;
    /**
     * This list and wirelessSensorsList come from separate keys, and nothing here ties an entry in
     * one to an entry in the other or keeps their sizes equal.
     */
    @SerializedName("wireless_sensors_configuration")
    private List<WirelessSensorConfiguration> wirelessSensorsConfiguration;
    @SerializedName("wireless_sensors_info")
    private List<WirelessSensor> wirelessSensorsList;

    public String getAccessStatus() {
        return accessStatus;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public LinesStatus getLinesStatus() {
        return linesStatus;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public RelayConfiguration getRelayConfiguration() {
        return relayConfiguration;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object; the other
     * list getters behave the same way.
     */
    public List<ExpansionModuleStatus> getSensorsStatus() {
        return sensorsStatus;
    }

    public Settings getSettings() {
        return settings;
    }

    public List<WirelessSensorConfiguration> getWirelessSensorsConfiguration() {
        return wirelessSensorsConfiguration;
    }

    public List<WirelessSensor> getWirelessSensorsList() {
        return wirelessSensorsList;
    }

    public void setAccessStatus(String accessStatus) {
        this.accessStatus = accessStatus;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLinesStatus(LinesStatus linesStatus) {
        this.linesStatus = linesStatus;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setRelayConfiguration(RelayConfiguration relayConfiguration) {
        this.relayConfiguration = relayConfiguration;
    }

    public void setSensorsStatus(List<ExpansionModuleStatus> sensorsStatus) {
        this.sensorsStatus = sensorsStatus;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public void setWirelessSensorsConfiguration(List<WirelessSensorConfiguration> wirelessSensorsConfiguration) {
        this.wirelessSensorsConfiguration = wirelessSensorsConfiguration;
    }

    public void setWirelessSensorsList(List<WirelessSensor> wirelessSensorsList) {
        this.wirelessSensorsList = wirelessSensorsList;
    }

    /**
     * One wired input as listed in settings.wired_lines, giving the alarm group it reports to and
     * its input kind.
     */
    public static class WiredLine {

        @SerializedName("group")
        private AlarmChannel group;
        @SerializedName("input_type")
        private InputKind inputType;

        public AlarmChannel getGroup() {
            return group;
        }

        public InputKind getInputType() {
            return inputType;
        }

        public void setGroup(AlarmChannel group) {
            this.group = group;
        }

        public void setInputType(InputKind inputType) {
            this.inputType = inputType;
        }
    }

    /**
     * Binds one wireless sensor, identified by its numeric serial, to an alarm group. The serial
     * is 0 when its key is missing, which cannot be told apart from a sent serial of 0.
     */
    public static class WirelessSensorConfiguration {

        @SerializedName("sensor_group")
        private AlarmChannel sensorGroup;
        @SerializedName("sensor_serial_number")
        private int sensorSerialNumber;

        public AlarmChannel getSensorGroup() {
            return sensorGroup;
        }

        public int getSensorSerialNumber() {
            return sensorSerialNumber;
        }

        public void setSensorGroup(AlarmChannel sensorGroup) {
            this.sensorGroup = sensorGroup;
        }

        public void setSensorSerialNumber(int sensorSerialNumber) {
            this.sensorSerialNumber = sensorSerialNumber;
        }
    }

    public static class RelayConfiguration {

        @SerializedName("alarm_switch")
        private AlarmChannel alarmSwitch;
        @SerializedName("valve_switch")
        private AlarmChannel valveSwitch;

        public AlarmChannel getAlarmSwitch() {
            return alarmSwitch;
        }

        public AlarmChannel getValveSwitch() {
            return valveSwitch;
        }

        public void setAlarmSwitch(AlarmChannel alarmSwitch) {
            this.alarmSwitch = alarmSwitch;
        }

        public void setValveSwitch(AlarmChannel valveSwitch) {
            this.valveSwitch = valveSwitch;
        }
    }

    /**
     * Four line flags from lines_status, sent here as JSON booleans rather than strings.
     */
    public static class LinesStatus {

        @SerializedName("line_1")
        private boolean line1;
        @SerializedName("line_2")
        private boolean line2;
        @SerializedName("line_3")
        private boolean line3;
        @SerializedName("line_4")
        private boolean line4;

        /**
         * Positions 0 to 3 select line1 to line4 by the declaration order of Settings.NUM. For
         * example, position 2 gives THIRD and returns line3. A negative position, or one of 4 or
         * more, throws ArrayIndexOutOfBoundsException from the values() array before the switch
         * runs. Settings.NUM is private to Settings but is visible here because both classes are
         * nested in the same top-level class.
         */
        public boolean getLineStatusByPosition(int position) {
            switch (Settings.NUM.values()[position]) {
                case FIRST:
                    return line1;
                case SECOND:
                    return line2;
                case THIRD:
                    return line3;
                case FOURTH:
                    return line4;
                default:
                    return false;
            }
        }

        public boolean isLine1() {
            return line1;
        }

        public boolean isLine2() {
            return line2;
        }

        public boolean isLine3() {
            return line3;
        }

        public boolean isLine4() {
            return line4;
        }

        public void setLine1(boolean line1) {
            this.line1 = line1;
        }

        public void setLine2(boolean line2) {
            this.line2 = line2;
        }

        public void setLine3(boolean line3) {
            this.line3 = line3;
        }

        public void setLine4(boolean line4) {
            this.line4 = line4;
        }
    }

    /**
     * Device settings block: mostly booleans, plus group names, valve line states and wired line
     * definitions.
     */
    public static class Settings {

        @SerializedName("dry_flag")
        private boolean dryFlag;
        @SerializedName("first_group_allert")
        private boolean firstGroupAllert;
        @SerializedName("first_valve_group")
        private boolean firstValveGroup;
        @SerializedName("first_valve_group_close_by_lose_sensors")
        private boolean firstValveGroupCloseByLoseSensors;
        @SerializedName("group_mode")
        private boolean groupMode;
        /**
         * Set only by Gson from groups_names; once parsed, the value cannot be replaced through
         * setGroupsNames.
         */
        @SerializedName("groups_names")
        private List<String> groupsNames;
        @SerializedName("keyboard_lock")
        private boolean keyboardLock;
        @SerializedName("second_group_allert")
        private boolean secondGroupAllert;
        @SerializedName("second_valve_group")
        private boolean secondValveGroup;
        @SerializedName("second_valve_group_close_by_lose_sensors")
        private boolean secondValveGroupCloseByLoseSensors;
        @SerializedName("valve_close_flag")
        private boolean valveCloseFlag;
        @SerializedName("valve_line_status")
        @DatabaseField(persisterClass = IntegerCollectionsType.class)
        private List<Integer> valveLineStatus;
        /**
         * The list length follows the JSON array and is not checked against the four flags in
         * LinesStatus.
         */
        @SerializedName("wired_lines")
        private List<WiredLine> wiredLines;
        @SerializedName("wireless_sensors_connection_mode")
        private boolean wirelessSensorsConnectionMode;
        @SerializedName("wireless_sensors_lose")
        private boolean wirelessSensorsLose;
        @SerializedName("wireless_sensors_low_batary")
        private boolean wirelessSensorsLowBatary;

        public List<String> getGroupsNames() {
            return groupsNames;
        }

        public List<Integer> getValveLineStatus() {
            return valveLineStatus;
        }

        public List<WiredLine> getWiredLines() {
            return wiredLines;
        }

        public boolean isDryFlag() {
            return dryFlag;
        }

        public boolean isFirstGroupAllert() {
            return firstGroupAllert;
        }

        public boolean isFirstValveGroup() {
            return firstValveGroup;
        }

        public boolean isFirstValveGroupCloseByLoseSensors() {
            return firstValveGroupCloseByLoseSensors;
        }

        public boolean isGroupMode() {
            return groupMode;
        }

        public boolean isKeyboardLock() {
            return keyboardLock;
        }

        public boolean isSecondGroupAllert() {
            return secondGroupAllert;
        }

        public boolean isSecondValveGroup() {
            return secondValveGroup;
        }

        public boolean isSecondValveGroupCloseByLoseSensors() {
            return secondValveGroupCloseByLoseSensors;
        }

        public boolean isValveCloseFlag() {
            return valveCloseFlag;
        }

        public boolean isWirelessSensorsConnectionMode() {
            return wirelessSensorsConnectionMode;
        }

        public boolean isWirelessSensorsLose() {
            return wirelessSensorsLose;
        }

        public boolean isWirelessSensorsLowBatary() {
            return wirelessSensorsLowBatary;
        }

        public void setDryFlag(boolean dryFlag) {
            this.dryFlag = dryFlag;
        }

        public void setFirstGroupAllert(boolean firstGroupAllert) {
            this.firstGroupAllert = firstGroupAllert;
        }

        public void setFirstValveGroup(boolean firstValveGroup) {
            this.firstValveGroup = firstValveGroup;
        }

        public void setFirstValveGroupCloseByLoseSensors(boolean firstValveGroupCloseByLoseSensors) {
            this.firstValveGroupCloseByLoseSensors = firstValveGroupCloseByLoseSensors;
        }

        public void setGroupMode(boolean groupMode) {
            this.groupMode = groupMode;
        }

        // Does not store the given names.
        public void setGroupsNames(List<String> groupsNames) {}

        public void setKeyboardLock(boolean keyboardLock) {
            this.keyboardLock = keyboardLock;
        }

        public void setSecondGroupAllert(boolean secondGroupAllert) {
            this.secondGroupAllert = secondGroupAllert;
        }

        public void setSecondValveGroup(boolean secondValveGroup) {
            this.secondValveGroup = secondValveGroup;
        }

        public void setSecondValveGroupCloseByLoseSensors(boolean secondValveGroupCloseByLoseSensors) {
            this.secondValveGroupCloseByLoseSensors = secondValveGroupCloseByLoseSensors;
        }

        public void setValveCloseFlag(boolean valveCloseFlag) {
            this.valveCloseFlag = valveCloseFlag;
        }

        public void setValveLineStatus(List<Integer> valveLineStatus) {
            this.valveLineStatus = valveLineStatus;
        }

        public void setWiredLines(List<WiredLine> wiredLines) {
            this.wiredLines = wiredLines;
        }

        public void setWirelessSensorsConnectionMode(boolean wirelessSensorsConnectionMode) {
            this.wirelessSensorsConnectionMode = wirelessSensorsConnectionMode;
        }

        public void setWirelessSensorsLose(boolean wirelessSensorsLose) {
            this.wirelessSensorsLose = wirelessSensorsLose;
        }

        public void setWirelessSensorsLowBatary(boolean wirelessSensorsLowBatary) {
            this.wirelessSensorsLowBatary = wirelessSensorsLowBatary;
        }

        /**
         * Names positions 0 to 3 for LinesStatus.getLineStatusByPosition. The order of the
         * constants decides which line a position maps to, and having four constants makes 3 the
         * largest accepted position. Reordering or adding constants changes that mapping.
         */
        private enum NUM {
            FIRST,
            SECOND,
            THIRD,
            FOURTH,
        }
    }
}
