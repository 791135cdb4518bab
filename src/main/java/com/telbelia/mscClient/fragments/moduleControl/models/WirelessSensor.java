/*
 * A wireless sensor's state as read from JSON by Gson or assembled through the Builder. The group
 * field holds a text code that getSwitcherState and setSwitcherState translate to and from
 * AlarmChannel. These two methods are the only place where that text is interpreted.
 */
package com.telbelia.mscClient.fragments.moduleControl.models;

import com.google.gson.annotations.SerializedName;

import com.telbelia.mscClient.types.AlarmChannel;

public class WirelessSensor {

    /**
     * Sets every field through its setter, so unset builder fields arrive as false, 0 or null.
     */
    private WirelessSensor(Builder builder) {
        setLine(builder.line);
        setSignalLevel(builder.signalLevel);
        setName(builder.name);
        setBattery(builder.battery);
        setAttention(builder.attention);
        setSerialNumber(builder.serialNumber);
        setGroup(builder.group);
        setSensorLost(builder.sensorLost);
        setBatteryDischarge(builder.batteryDischarge);
    }

    @SerializedName("line")
    private int line;
    @SerializedName("signal_level")
    private int signalLevel;
    @SerializedName("name")
    private String name;
    @SerializedName("battery")
    private int battery;
    @SerializedName("attention")
    private boolean attention;
    @SerializedName("serial_number")
    private int serialNumber;
    /**
     * Expected to be FIRST_GROUP, SECOND_GROUP, BOTH_GROUPS or "", but JSON can supply any text.
     */
    @SerializedName("group")
    private String group;
    @SerializedName("sensor_lost")
    private boolean sensorLost;
    @SerializedName("battery_discharge")
    private boolean batteryDischarge;

    public int getBattery() {
        return battery;
    }

    public String getGroup() {
        return group;
    }

    public int getLine() {
        return line;
    }

    public String getName() {
        return name;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    /**
     * Any unrecognised text gives NOT_SET. A null group makes the String switch throw a
     * NullPointerException.
     */
    public AlarmChannel getSwitcherState() {

        AlarmChannel alarmChannel = AlarmChannel.NOT_SET;

        switch (group) {

            case FIRST_GROUP:
                alarmChannel = AlarmChannel.FIRST;
                break;
            case SECOND_GROUP:
                alarmChannel = AlarmChannel.SECOND;
                break;
            case BOTH_GROUPS:
                alarmChannel = AlarmChannel.BOTH;
                break;
        }

        return alarmChannel;
    }

    public boolean isAttention() {
        return attention;
    }

    public boolean isBatteryDischarge() {
        return batteryDischarge;
    }

    public boolean isSensorLost() {
        return sensorLost;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public void setBatteryDischarge(boolean batteryDischarge) {
        this.batteryDischarge = batteryDischarge;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSensorLost(boolean sensorLost) {
        this.sensorLost = sensorLost;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSignalLevel(int signalLevel) {
        this.signalLevel = signalLevel;
    }

    /**
     * NOT_SET, or any channel other than FIRST, SECOND or BOTH, stores "". getSwitcherState reads
     * "" back as NOT_SET, so the round trip keeps the value.
     */
    public void setSwitcherState(AlarmChannel alarmChannel) {
        String group = "";

        switch (alarmChannel) {

            case FIRST:
                group = FIRST_GROUP;
                break;
            case SECOND:
                group = SECOND_GROUP;
                break;
            case BOTH:
                group = BOTH_GROUPS;
                break;
        }

        this.group = group;
    }
    /**
     * The Builder's group takes the raw text code, not an AlarmChannel; build() copies it
     * unchanged.
     */
    public static final class Builder {
        private String group;
        private boolean sensorLost;
        private boolean batteryDischarge;
        private int line;
        private int signalLevel;
        private String name;
        private int battery;
        private boolean attention;
        private int serialNumber;

        public Builder() {
        }

        public Builder attention(boolean val) {
            attention = val;
            return this;
        }

        public Builder battery(int val) {
            battery = val;
            return this;
        }

        public Builder batteryDischarge(boolean val) {
            batteryDischarge = val;
            return this;
        }

        public WirelessSensor build() {
            return new WirelessSensor(this);
        }

        public Builder group(String val) {
            group = val;
            return this;
        }

        public Builder line(int val) {
            line = val;
            return this;
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder sensorLost(boolean val) {
            sensorLost = val;
            return this;
        }

        public Builder serialNumber(int val) {
            serialNumber = val;
            return this;
        }

        public Builder signalLevel(int val) {
            signalLevel = val;
            return this;
        }
    }

    /**
     * Compile-time constants, which the String switch cases in getSwitcherState require.
     */
    public static final String FIRST_GROUP = "first_group";
    public static final String SECOND_GROUP = "second_group";
    public static final String BOTH_GROUPS = "both_groups";
}
