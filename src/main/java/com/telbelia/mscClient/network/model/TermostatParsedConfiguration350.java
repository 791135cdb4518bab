/*
 * Holds a thermostat's configuration as parsed from JSON by Gson, which fills the private fields
 * by the keys in their SerializedName annotations. Identity and status come as top-level strings,
 * while the nested Settings object (itself holding SelfTraining) and the CurrentTemperature object
 * carry the structured parts. Getters and setters only read and write fields, with no checks and
 * no derived values. The nested classes are static, so Gson can build them without an enclosing
 * instance.
 */
package com.telbelia.mscClient.network.model;

import com.google.gson.annotations.SerializedName;

public class TermostatParsedConfiguration350 {
    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("detector")
    private String detector;

    /**
     * Stays null when the JSON has no "settings" key, so a call such as getSettings().getMode()
     * must check for null first.
     */
    @SerializedName("settings")
    private Settings settings;

    @SerializedName("chart")
    private String chart;

    @SerializedName("access_status")
    private String accessStatus;

    @SerializedName("mac_address")
    private String macAddress;

    /**
     * Null when "current_temperature" is absent, like settings; its int members are only reachable
     * once this object exists.
     */
    @SerializedName("current_temperature")
    private CurrentTemperature currentTemperature;

    public String getAccessStatus() {
        return accessStatus;
    }

    public String getChart() {
        return chart;
    }

    public CurrentTemperature getCurrentTemperature() {
        return currentTemperature;
    }

    public String getDetector() {
        return detector;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setAccessStatus(String accessStatus) {
        this.accessStatus = accessStatus;
    }

    public void setChart(String chart) {
        this.chart = chart;
    }

    public void setCurrentTemperature(CurrentTemperature currentTemperature) {
        this.currentTemperature = currentTemperature;
    }

    public void setDetector(String detector) {
        this.detector = detector;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    /**
     * Mirrors the "settings" JSON object. Its numeric members are plain ints, so a missing key
     * leaves 0, and a stored 0 cannot be told apart from an absent value.
     */
    public static class Settings {
        @SerializedName("status")
        private String status;

        @SerializedName("mode")
        private String mode;

        /**
         * Gson reads this as an int, so a JSON number with a fractional part such as 21.5 makes
         * parsing fail instead of rounding.
         */
        @SerializedName("temperature_vacation")
        private int temperatureVacation;

        @SerializedName("temperature_air")
        private int temperatureAir;

        /**
         * Nested object whose air and floor values arrive as strings, not numbers, so any numeric
         * use needs the caller to parse them.
         */
        @SerializedName("self_training")
        private SelfTraining selfTraining;

        @SerializedName("temperature_correction_air")
        private int temperatureCorrectionAir;

        @SerializedName("temperature_manual")
        private int temperatureManual;

        public String getMode() {
            return mode;
        }

        public SelfTraining getSelfTraining() {
            return selfTraining;
        }

        public String getStatus() {
            return status;
        }

        public int getTemperatureAir() {
            return temperatureAir;
        }

        public int getTemperatureCorrectionAir() {
            return temperatureCorrectionAir;
        }

        public int getTemperatureManual() {
            return temperatureManual;
        }

        public int getTemperatureVacation() {
            return temperatureVacation;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setSelfTraining(SelfTraining selfTraining) {
            this.selfTraining = selfTraining;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTemperatureAir(int temperatureAir) {
            this.temperatureAir = temperatureAir;
        }

        public void setTemperatureCorrectionAir(int temperatureCorrectionAir) {
            this.temperatureCorrectionAir = temperatureCorrectionAir;
        }

        public void setTemperatureManual(int temperatureManual) {
            this.temperatureManual = temperatureManual;
        }

        public void setTemperatureVacation(int temperatureVacation) {
            this.temperatureVacation = temperatureVacation;
        }

        /**
         * Mirrors the "self_training" object inside "settings"; all three members are kept as raw
         * strings.
         */
        public static class SelfTraining {
            @SerializedName("status")
            private String status;

            @SerializedName("air")
            private String air;

            @SerializedName("floor")
            private String floor;

            public String getAir() {
                return air;
            }

            public String getFloor() {
                return floor;
            }

            public String getStatus() {
                return status;
            }

            public void setAir(String air) {
                this.air = air;
            }

            public void setFloor(String floor) {
                this.floor = floor;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }

    /**
     * Mirrors the "current_temperature" object. Each member is an int that defaults to 0 when its
     * key is missing, so a reading of 0 may also mean no data.
     */
    public static class CurrentTemperature {
        @SerializedName("event")
        private int event;

        @SerializedName("temperature_air")
        private int temperatureAir;

        @SerializedName("day_of_week")
        private int dayOfWeek;

        @SerializedName("temperature_floor")
        private int temperatureFloor;

        public int getDayOfWeek() {
            return dayOfWeek;
        }

        public int getEvent() {
            return event;
        }

        public int getTemperatureAir() {
            return temperatureAir;
        }

        public int getTemperatureFloor() {
            return temperatureFloor;
        }

        public void setDayOfWeek(int dayOfWeek) {
            this.dayOfWeek = dayOfWeek;
        }

        public void setEvent(int event) {
            this.event = event;
        }

        public void setTemperatureAir(int temperatureAir) {
            this.temperatureAir = temperatureAir;
        }

        public void setTemperatureFloor(int temperatureFloor) {
            this.temperatureFloor = temperatureFloor;
        }
    }
}
