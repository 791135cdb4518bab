/*
 * Wraps a TimeSettingWorkday under time_setting. It also nests three static body types, and each
 * one copies fields from a Device in its constructor: configuration with name, type and MAC; power
 * with the same identity fields; and the name alone. The nested types rely on the outer class only
 * for where they sit, so each can be created without a WorkdayTimeRangePatch.
 */
package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

import com.telbelia.mscClient.network.model.Device;

public class WorkdayTimeRangePatch {


    @SerializedName("time_setting")
    private TimeSettingWorkday workdayTimeRange;

    public TimeSettingWorkday getWorkdayTimeRange() {
        return workdayTimeRange;
    }


    public void setWorkdayTimeRange(TimeSettingWorkday workdayTimeRange) {
        this.workdayTimeRange = workdayTimeRange;
    }

    /**
     * Joins in the nested object by string concatenation, so a null field prints as null, and an
     * object without its own toString prints in Object's default form.
     */
    @Override
    public String toString() {
        return "WorkdayTimeRangePatch{" +
                "workdayTimeRange=" + workdayTimeRange +
                '}';
    }


    public static class DeviceConfigurationPATCH {
        @SerializedName("name")
        private String name = "";
        @SerializedName("mac_address")
        private String macAddress = "";
        @SerializedName("configuration")
        private String configuration = "";
        @SerializedName("type")
        private int type;


        /**
         * Reads four values from the device. The empty-string initializers run first and are then
         * overwritten, so a null returned by a getter ends up as null here; a null device throws
         * NullPointerException.
         */
        public DeviceConfigurationPATCH(Device device){
            name = device.getName();
            type = device.getType();
            macAddress = device.getMAC();
            configuration = device.getConfiguration();
        }
        public String getConfiguration() {
            return configuration;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public void setConfiguration(String configuration) {
            this.configuration = configuration;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class DevicePowerPATCH {
        @SerializedName("name")
        private String name = "";
        @SerializedName("mac_address")
        private String macAddress = "";
        @SerializedName("type")
        private int type;
        @SerializedName("power")
        private int power;

        /**
         * Copies the same identity fields as the configuration body and adds power, stored as an
         * int.
         */
        public DevicePowerPATCH(Device device){
            name = device.getName();
            type = device.getType();
            macAddress = device.getMAC();
            power = device.getPower();
        }

        public String getMacAddress() {
            return macAddress;
        }

        public String getName() {
            return name;
        }

        public int getPower() {
            return power;
        }

        public int getType() {
            return type;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPower(int power) {
            this.power = power;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class DeviceNamePATCH {
        @SerializedName("name")
        private String name = "";

        /**
         * Takes only the name from the device; a null device throws NullPointerException.
         */
        public DeviceNamePATCH(Device device){
            name = device.getName();
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


}
