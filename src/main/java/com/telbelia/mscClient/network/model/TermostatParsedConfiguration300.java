/*
 * Holds a configuration reply that Gson maps from JSON into this object and its nested Settings,
 * binding each field to the key named in its @SerializedName. Values are stored as sent: mode,
 * status and similar fields stay strings, and temperatures are plain ints with no unit or scaling
 * applied. No method does more than read or write one field, so any decoding of these strings is
 * up to callers.
 */
package com.telbelia.mscClient.network.model;

import com.google.gson.annotations.SerializedName;

public class TermostatParsedConfiguration300 {

    @SerializedName("access_status")
    private String accessStatus;
    /**
     * Kept as one raw string; nothing here splits or parses it.
     */
    @SerializedName("chart")
    private String chart;
    /**
     * A primitive int, so a missing current_temperature reads as 0, which cannot be told apart
     * from a real reading of 0. The same applies to the two temperatures in Settings.
     */
    @SerializedName("current_temperature")
    private int currentTemperature;
    @SerializedName("detector")
    private String detector;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("mac_address")
    private String macAddress;
    @SerializedName("settings")
    private Settings settings;

    public String getAccessStatus() {
        return accessStatus;
    }

    public String getChart() {
        return chart;
    }

    public int getCurrentTemperature() {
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

    public void setCurrentTemperature(int currentTemperature) {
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
     * Mode, training and status values as strings, plus a manual and a vacation temperature. Gson
     * leaves the reference null when the settings key is absent, so callers must check it before
     * reading these.
     */
    public static class Settings {

        @SerializedName("mode")
        private String mode;
        @SerializedName("self_training")
        private String selfTraining;
        @SerializedName("status")
        private String status;
        @SerializedName("temperature_manual")
        private int temperatureManual;
        @SerializedName("temperature_vacation")
        private int temperatureVacation;

        public String getMode() {
            return mode;
        }

        public String getSelfTraining() {
            return selfTraining;
        }

        public String getStatus() {
            return status;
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

        public void setSelfTraining(String selfTraining) {
            this.selfTraining = selfTraining;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTemperatureManual(int temperatureManual) {
            this.temperatureManual = temperatureManual;
        }

        public void setTemperatureVacation(int temperatureVacation) {
            this.temperatureVacation = temperatureVacation;
        }
    }
}
