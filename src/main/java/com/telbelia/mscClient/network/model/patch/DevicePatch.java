/*
 * Describes a full device update as a JSON body, including a nested time_setting object. Callers
 * fill a DevicePatch.Builder, and its build passes the Builder to the private constructor, which
 * copies every builder field through the matching setter. That makes the Builder the only way to
 * get an instance. TimeSetting repeats the same builder-and-private-constructor pattern for the
 * workday and vacation ranges; it is built separately and passed in through timeSetting. Reference
 * fields, lists included, are shared with the caller, not copied.
 */
package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DevicePatch {

    /**
     * Like every int field here, this is always serialized, so a Builder that never sets it sends
     * 0 instead of leaving the key out.
     */
    @SerializedName("active_network")
    private int activeNetwork;
    @SerializedName("chart_temperature_comfort")
    private int chartTemperatureComfort;
    @SerializedName("chart_temperature_economical")
    private int chartTemperatureEconomical;
    @SerializedName("configuration")
    private String configuration;
    /**
     * An int, so this body can't carry a null group: it always writes the value that was set, or
     * 0.
     */
    @SerializedName("group")
    private int group;
    /**
     * Both line lists keep the caller's own list objects; changing such a list after build changes
     * what this patch serializes.
     */
    @SerializedName("line_for_hot_water_flags")
    private List<String> lineForHotWaterFlags;
    @SerializedName("line_names")
    private List<String> lineNames;
    @SerializedName("mac_address")
    private String macAddress;
    @SerializedName("name")
    private String name;
    @SerializedName("power")
    private String power;
    @SerializedName("power_relay_time")
    private String powerRelayTime;
    /**
     * Serialized as a nested object under time_setting, with its own workday_time_range and
     * vacation_time_range keys.
     */
    @SerializedName("time_setting")
    private TimeSetting timeSetting;
    @SerializedName("type")
    private int type;

    /**
     * Private, so instances come only from Builder.build. The setters run in a different order
     * from the field list, which is harmless because each one writes only its own field and none
     * reads another.
     */
    private DevicePatch(Builder builder) {
        this.setTimeSetting(builder.timeSetting);
        this.setName(builder.name);
        this.setType(builder.type);
        this.setGroup(builder.group);
        this.setMacAddress(builder.macAddress);
        this.setConfiguration(builder.configuration);
        this.setActiveNetwork(builder.activeNetwork);
        this.setPower(builder.power);
        this.setPowerRelayTime(builder.powerRelayTime);
        this.setChartTemperatureComfort(builder.chartTemperatureComfort);
        this.setChartTemperatureEconomical(builder.chartTemperatureEconomical);
        this.setLineNames(builder.lineNames);
        this.setLineForHotWaterFlags(builder.lineForHotWaterFlags);
    }

    public int getActiveNetwork() {
        return activeNetwork;
    }

    public int getChartTemperatureComfort() {
        return chartTemperatureComfort;
    }

    public int getChartTemperatureEconomical() {
        return chartTemperatureEconomical;
    }

    public String getConfiguration() {
        return configuration;
    }

    public int getGroup() {
        return group;
    }

    /**
     * Returns the stored list itself, so edits made through it change this patch.
     */
    public List<String> getLineForHotWaterFlags() {
        return lineForHotWaterFlags;
    }

    public List<String> getLineNames() {
        return lineNames;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getName() {
        return name;
    }

    public String getPower() {
        return power;
    }

    public String getPowerRelayTime() {
        return powerRelayTime;
    }

    public TimeSetting getTimeSetting() {
        return timeSetting;
    }

    public int getType() {
        return type;
    }

    /**
     * The setters stay public, so a built patch can still be changed after build.
     */
    public void setActiveNetwork(int activeNetwork) {
        this.activeNetwork = activeNetwork;
    }

    public void setChartTemperatureComfort(int chartTemperatureComfort) {
        this.chartTemperatureComfort = chartTemperatureComfort;
    }

    public void setChartTemperatureEconomical(int chartTemperatureEconomical) {
        this.chartTemperatureEconomical = chartTemperatureEconomical;
    }

    public void setConfiguration(String configuration) {
        this.configuration = configuration;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setLineForHotWaterFlags(List<String> lineForHotWaterFlags) {
        this.lineForHotWaterFlags = lineForHotWaterFlags;
    }

    public void setLineNames(List<String> lineNames) {
        this.lineNames = lineNames;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setPowerRelayTime(String powerRelayTime) {
        this.powerRelayTime = powerRelayTime;
    }

    public void setTimeSetting(TimeSetting timeSetting) {
        this.timeSetting = timeSetting;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Mirrors every DevicePatch field. Each setter stores its argument and returns this, so calls
     * chain in any order, and a later call for the same field replaces the earlier value.
     */
    public static final class Builder {
        private int activeNetwork;
        private int chartTemperatureComfort;
        private int chartTemperatureEconomical;
        private String configuration;
        private int group;
        private List<String> lineForHotWaterFlags;
        private List<String> lineNames;
        private String macAddress;
        private String name;
        private String power;
        private String powerRelayTime;
        private TimeSetting timeSetting;
        private int type;

        public Builder() {
        }

        public Builder activeNetwork(int activeNetwork) {
            this.activeNetwork = activeNetwork;
            return this;
        }

        /**
         * Builds a new DevicePatch from the current values. The Builder keeps those values, so
         * calling build again gives another patch that shares the same list and TimeSetting
         * objects.
         */
        public DevicePatch build() {
            return new DevicePatch(this);
        }

        public Builder chartTemperatureComfort(int chartTemperatureComfort) {
            this.chartTemperatureComfort = chartTemperatureComfort;
            return this;
        }

        public Builder chartTemperatureEconomical(int chartTemperatureEconomical) {
            this.chartTemperatureEconomical = chartTemperatureEconomical;
            return this;
        }

        public Builder configuration(String configuration) {
            this.configuration = configuration;
            return this;
        }

        public Builder group(int group) {
            this.group = group;
            return this;
        }

        public Builder lineForHotWaterFlags(List<String> lineForHotWaterFlags) {
            this.lineForHotWaterFlags = lineForHotWaterFlags;
            return this;
        }

        public Builder lineNames(List<String> lineNames) {
            this.lineNames = lineNames;
            return this;
        }

        public Builder macAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder power(String power) {
            this.power = power;
            return this;
        }

        public Builder powerRelayTime(String powerRelayTime) {
            this.powerRelayTime = powerRelayTime;
            return this;
        }

        public Builder timeSetting(TimeSetting timeSetting) {
            this.timeSetting = timeSetting;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }
    }

    /**
     * A static nested type, so it can be built without a DevicePatch instance; TimeSettingPATCH in
     * this package also wraps it on its own.
     */
    public static class TimeSetting {

        /**
         * Each range is a list of lists of strings. This class passes the inner lists through
         * unchanged and checks neither their length nor their format.
         */
        @SerializedName("vacation_time_range")
        private List<List<String>> vacationTimeRange;
        @SerializedName("workday_time_range")
        private List<List<String>> workdayTimeRange;

        /**
         * Private like the outer constructor, so TimeSetting.Builder.build is the only way to
         * create one.
         */
        private TimeSetting(Builder builder) {
            this.setWorkdayTimeRange(builder.workdayTimeRange);
            this.setVacationTimeRange(builder.vacationTimeRange);
        }

        public List<List<String>> getVacationTimeRange() {
            return vacationTimeRange;
        }

        public List<List<String>> getWorkdayTimeRange() {
            return workdayTimeRange;
        }

        public void setVacationTimeRange(List<List<String>> vacationTimeRange) {
            this.vacationTimeRange = vacationTimeRange;
        }

        public void setWorkdayTimeRange(List<List<String>> workdayTimeRange) {
            this.workdayTimeRange = workdayTimeRange;
        }

        /**
         * Any range left unset stays null in the built TimeSetting.
         */
        public static final class Builder {
            private List<List<String>> vacationTimeRange;
            private List<List<String>> workdayTimeRange;

            public Builder() {
            }

            public TimeSetting build() {
                return new TimeSetting(this);
            }

            public Builder vacationTimeRange(List<List<String>> vacationTimeRange) {
                this.vacationTimeRange = vacationTimeRange;
                return this;
            }

            /**
             * Returns this Builder, so the workday and vacation ranges can be set in either order
             * before build.
             */
            public Builder workdayTimeRange(List<List<String>> workdayTimeRange) {
                this.workdayTimeRange = workdayTimeRange;
                return this;
            }
        }
    }
}
