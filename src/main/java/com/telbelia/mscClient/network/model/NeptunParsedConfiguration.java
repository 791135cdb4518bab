/*
 * Holds a device configuration reply that Gson maps from JSON into nested plain objects keyed by
 * @SerializedName; unlike the other configuration models here, most flags arrive as strings.
 * LinesStatus and Settings turn some of those strings into booleans by treating every value other
 * than exactly "off" as on. LinesStatus and Settings.LinesIn resolve a 0-based position to one of
 * four line fields through the constant order of the private Settings.NUM enum. These conversions
 * call equals on the stored string, so they need the matching key to have been present in the
 * JSON.
 */
package com.telbelia.mscClient.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NeptunParsedConfiguration {

    @SerializedName("access_status")
    private String accessStatus;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("lines_status")
    private LinesStatus linesStatus;
    @SerializedName("mac_address")
    private String macAddress;
    /**
     * One SensorsStatus per element of the JSON array, in array order; null when the key is
     * missing.
     */
    @SerializedName("sensors_status")
    private List<SensorsStatus> sensorsStatus;
    @SerializedName("settings")
    private Settings settings;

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

    public List<SensorsStatus> getSensorsStatus() {
        return sensorsStatus;
    }

    public Settings getSettings() {
        return settings;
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

    public void setSensorsStatus(List<SensorsStatus> sensorsStatus) {
        this.sensorsStatus = sensorsStatus;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    /**
     * One sensor reading: an attention flag, battery and signal numbers, and the line the sensor
     * belongs to, all stored as sent with no range or unit applied.
     */
    public static class SensorsStatus {

        @SerializedName("attention")
        private boolean attention;
        @SerializedName("battery")
        private int battery;
        @SerializedName("line")
        private int line;
        @SerializedName("signal_level")
        private int signalLevel;
        /**
         * Starts as an empty string, so getName returns "" rather than null when the JSON has no
         * name key. Gson builds this class through its no-argument constructor, which runs this
         * initializer.
         */
        @SerializedName("name")
        private String name = "";

        public int getBattery() {
            return battery;
        }

        public int getLine() {
            return line;
        }

        public String getName() {
            return name;
        }

        public int getSignalLevel() {
            return signalLevel;
        }

        public boolean isAttention() {
            return attention;
        }

        public void setAttention(boolean attention) {
            this.attention = attention;
        }

        public void setBattery(int battery) {
            this.battery = battery;
        }

        public void setLine(int line) {
            this.line = line;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSignalLevel(int signalLevel) {
            this.signalLevel = signalLevel;
        }
    }

    /**
     * Line states arrive as strings, so the raw getters return the text while
     * getLineStatusByPosition returns the decoded boolean.
     */
    public static class LinesStatus {

        @SerializedName("line_1")
        private String line1;
        @SerializedName("line_2")
        private String line2;
        @SerializedName("line_3")
        private String line3;
        @SerializedName("line_4")
        private String line4;

        /**
         * Only the exact, case-sensitive text "off" gives false. "on" gives true, and so do "OFF"
         * and an empty string. A null argument throws NullPointerException because equals is
         * called on it.
         */
        private boolean getStatus(String status) {
            return !status.equals("off");
        }

        public String getLine1() {
            return line1;
        }

        public String getLine2() {
            return line2;
        }

        public String getLine3() {
            return line3;
        }

        public String getLine4() {
            return line4;
        }

        /**
         * Positions 0 to 3 select line1 to line4 by the order of Settings.NUM; for example,
         * position 1 gives SECOND and decodes line2. Outside that range, the values() indexing
         * throws ArrayIndexOutOfBoundsException. A line missing from the JSON throws
         * NullPointerException inside getStatus.
         */
        public boolean getLineStatusByPosition(int position) {
            switch (Settings.NUM.values()[position]) {
                case FIRST:
                    return getStatus(line1);
                case SECOND:
                    return getStatus(line2);
                case THIRD:
                    return getStatus(line3);
                case FOURTH:
                    return getStatus(line4);
                default:
                    return false;
            }
        }

        public void setLine1(String line1) {
            this.line1 = line1;
        }

        public void setLine2(String line2) {
            this.line2 = line2;
        }

        public void setLine3(String line3) {
            this.line3 = line3;
        }

        public void setLine4(String line4) {
            this.line4 = line4;
        }
    }

    /**
     * Device-wide settings. The string flags stay as text except dryFlag, which getDryFlag
     * decodes.
     */
    public static class Settings {

        @SerializedName("close_valve_flag")
        private String closeValveFlag;
        @SerializedName("dry_flag")
        private String dryFlag;
        @SerializedName("lines_in")
        private LinesIn linesIn;
        /**
         * Counts are stored as sent. They read 0 both when the device reports zero and when the
         * key is absent, and the same holds for sensorsCount.
         */
        @SerializedName("relay_count")
        private int relayCount;
        @SerializedName("sensors_count")
        private int sensorsCount;
        @SerializedName("status")
        private Status status;
        @SerializedName("valve_settings")
        private String valveSettings;

        public String getCloseValveFlag() {
            return closeValveFlag;
        }

        /**
         * Uses the same rule as LinesStatus.getStatus: true for anything but exactly "off", and
         * NullPointerException if dry_flag was absent. setDryFlag still takes the raw string, so
         * getter and setter differ in type.
         */
        public boolean getDryFlag() {
            return !dryFlag.equals("off");
        }

        public LinesIn getLinesIn() {
            return linesIn;
        }

        public int getRelayCount() {
            return relayCount;
        }

        public int getSensorsCount() {
            return sensorsCount;
        }

        public Status getStatus() {
            return status;
        }

        public String getValveSettings() {
            return valveSettings;
        }

        public void setCloseValveFlag(String closeValveFlag) {
            this.closeValveFlag = closeValveFlag;
        }

        public void setDryFlag(String dryFlag) {
            this.dryFlag = dryFlag;
        }

        public void setLinesIn(LinesIn linesIn) {
            this.linesIn = linesIn;
        }

        public void setRelayCount(int relayCount) {
            this.relayCount = relayCount;
        }

        public void setSensorsCount(int sensorsCount) {
            this.sensorsCount = sensorsCount;
        }

        public void setStatus(Status status) {
            this.status = status;
        }

        public void setValveSettings(String valveSettings) {
            this.valveSettings = valveSettings;
        }

        /**
         * Used by LinesStatus and LinesIn for position lookup. Although private to Settings, it is
         * reachable from LinesStatus because both are nested in the same top-level class.
         */
        private enum NUM {
            FIRST,
            SECOND,
            THIRD,
            FOURTH
        }

        /**
         * Per-line input type strings from lines_in, kept undecoded.
         */
        public static class LinesIn {

            @SerializedName("line_1")
            private String line1;
            @SerializedName("line_2")
            private String line2;
            @SerializedName("line_3")
            private String line3;
            @SerializedName("line_4")
            private String line4;

            public String getLine1() {
                return line1;
            }

            public String getLine2() {
                return line2;
            }

            public String getLine3() {
                return line3;
            }

            public String getLine4() {
                return line4;
            }

            /**
             * Uses the same 0 to 3 mapping through NUM; for example, 3 returns line4. It returns
             * the stored string unchanged, which is null if that key was missing. Out-of-range
             * positions throw ArrayIndexOutOfBoundsException.
             */
            public String getLineInTypeByPosition(int position) {
                switch (NUM.values()[position]) {
                    case FIRST:
                        return line1;
                    case SECOND:
                        return line2;
                    case THIRD:
                        return line3;
                    case FOURTH:
                        return line4;
                    default:
                        return "";
                }
            }

            public void setLine1(String line1) {
                this.line1 = line1;
            }

            public void setLine2(String line2) {
                this.line2 = line2;
            }

            public void setLine3(String line3) {
                this.line3 = line3;
            }

            public void setLine4(String line4) {
                this.line4 = line4;
            }
        }

        /**
         * Alarm and fault indicators from the status object, each kept as a raw string. Unlike
         * Settings.getDryFlag, nothing here decodes them, including this class's own dryFlag.
         */
        public static class Status {

            @SerializedName("alert")
            private String alert;
            @SerializedName("battery_discharge_in_module")
            private String batteryDischargeInModule;
            @SerializedName("battery_discharge_in_sensor")
            private String batteryDischargeInSensor;
            @SerializedName("dry_flag")
            private String dryFlag;
            @SerializedName("sensors_lost")
            private String sensorsLost;

            public String getAlert() {
                return alert;
            }

            public String getBatteryDischargeInModule() {
                return batteryDischargeInModule;
            }

            public String getBatteryDischargeInSensor() {
                return batteryDischargeInSensor;
            }

            public String getDryFlag() {
                return dryFlag;
            }

            public String getSensorsLost() {
                return sensorsLost;
            }

            public void setAlert(String alert) {
                this.alert = alert;
            }

            public void setBatteryDischargeInModule(String batteryDischargeInModule) {
                this.batteryDischargeInModule = batteryDischargeInModule;
            }

            public void setBatteryDischargeInSensor(String batteryDischargeInSensor) {
                this.batteryDischargeInSensor = batteryDischargeInSensor;
            }

            public void setDryFlag(String dryFlag) {
                this.dryFlag = dryFlag;
            }

            public void setSensorsLost(String sensorsLost) {
                this.sensorsLost = sensorsLost;
            }
        }
    }
}
