/*
 * Holds one device record that Gson fills from JSON through the @SerializedName keys and ORMLite
 * stores in the "devices" table through the @DatabaseField columns. Some data exists on only one
 * side: the line-name lists and namesGroups come only from JSON, while lineNamesString and the two
 * group-name columns come only from the database, and getNamesGroups and setNamesGroups copy the
 * group names between namesGroups and those columns. Device behaviour sits in a transient
 * BaseDevice, which is either set from outside or built by DeviceFactory from the type code.
 * Several methods hand their work to that object when one is present. The nested Builder creates
 * devices locally from six fields.
 */
package com.telbelia.mscClient.network.model;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.telbelia.mscClient.common.ormDB.BaseEntity;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.libraries.devices.DeviceFactory;
import com.telbelia.mscClient.libraries.devices.Thermostat;

import org.joda.time.DateTime;

import java.io.Serializable;
import java.util.List;

/**
 * Класс создан для работы с моделью Devicеs
 */
@DatabaseTable(tableName = "devices")
public class Device extends BaseEntity implements Serializable {

    /* Prepared static parameter for query to DB  */
    public final static String DEVICE_HOUSE_ID = "house";
    /**
     * These names equal the column names ORMLite uses for house, type, MAC and createdAt, so
     * queries built with them hit the same columns; type and createdAt have no columnName and take
     * the field name.
     */
    public final static String DEVICE_TYPE = "type";
    public final static String DEVICE_MAC = "mac_address";
    public final static String DEVICE_CREATED_AT = "createdAt";

    /**
     * Numeric codes stored in type; getLocalBaseDevice passes the code to
     * DeviceFactory.createDevice to choose the behaviour object.
     */
    public final static int TYPE_THERMOREGULATOR_MCS_300 = 0;
    public final static int TYPE_THERMOREGULATOR_MCS_350 = 1;
    public final static int TYPE_NEPTUN = 2;
    public final static int TYPE_THERMOREGULATOR_EQUATION = 3;
    public final static int TYPE_WATER_EQUATION = 4;
    public final static int TYPE_THERMOREGULATOR_OKE = 5;
    public final static int TYPE_THERMOREGULATOR_ECO_SMART_25 = 6;
    public final static int TYPE_NEPTUN_2020 = 7;


    public transient boolean isConfigurationPromlem = false;

    @DatabaseField
    @SerializedName("configuration")
    private String configuration;

    @DatabaseField
    @SerializedName("group")
    public int group;

    /**
     * Primary key of the devices table, and one of the two values that equals and hashCode
     * compare.
     */
    @DatabaseField(id = true)
    @SerializedName("id")
    public int id;

    @DatabaseField(columnName = DEVICE_HOUSE_ID)
    @SerializedName("house")
    public int house;

    @DatabaseField
    @SerializedName("is_active")
    private boolean isActive;

    @DatabaseField
    @SerializedName("is_connected")
    private boolean isConnected;

    /**
     * Stored in the mac_address column and, together with id, compared in equals and hashed in
     * hashCode.
     */
    @DatabaseField(columnName = DEVICE_MAC)
    @SerializedName("mac_address")
    public String MAC;

    @DatabaseField
    @SerializedName("name")
    public String name = "";

    @DatabaseField
    @SerializedName("owner")
    private String owner;

    @DatabaseField
    @SerializedName("parsed_configuration")
    private String parsedConfiguration;

    /**
     * Starts at 1 and keeps that value when the JSON has no power key, because Gson builds the
     * object through the no-argument constructor.
     */
    @DatabaseField
    @SerializedName("power")
    private int power = 1;

    @DatabaseField
    @SerializedName("timezone")
    private String timezone;

    @DatabaseField
    @SerializedName("type")
    private int type;

    @DatabaseField
    @SerializedName("uid")
    private String uid;

    @DatabaseField
    @SerializedName("close_valves")
    private boolean closeValves;

    /* в доме или вне зоны */
    @DatabaseField
    @SerializedName("in_home")
    private boolean inHome;

    @DatabaseField
    @SerializedName("report_date")
    private int reportDate;

    @DatabaseField
    @SerializedName("timeout")
    private int timeout;

    @DatabaseField
    @SerializedName("updated_at")
    private String updatedAt;

    @DatabaseField
    @SerializedName("created_at")
    private String createdAt;

    /**
     * ORMLite stores only the TimeSetting id in this column and, with foreignAutoRefresh, loads
     * the full row whenever a device is read; the initializer keeps it non-null for devices built
     * in code.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    @SerializedName("time_setting")
    public TimeSetting timeSetting = new TimeSetting();

    @DatabaseField
    @SerializedName(value = "behaviour")
    private String behaviour;

    @DatabaseField
    @SerializedName(value = "active_network")
    private int activeNetwork;

    @SerializedName("line_names")
    private List<String> lineNames;

    @SerializedName("wireless_sensors_names")
    private List<String> wirelessLineNames;

    @SerializedName("line_for_hot_water_flags")
    private List<Boolean> lineForHotWaterFlags;

    @SerializedName("previous_mode")
    private String previousMode;

    /**
     * The persisted text form of line names; neither setLineNames nor setLineNamesString updates
     * the other field.
     */
    @DatabaseField
    private String lineNamesString;


    /**
     * Both group-name columns are persisted but not part of the JSON; getNamesGroups and
     * setNamesGroups move values between them and namesGroups.
     */
    @DatabaseField(columnName = "first_group_name")
    private String firstGroupName = "";

    @DatabaseField(columnName = "second_group_name")
    private String secondGroupName = "";

    /**
     * A stored value of 0 or less is replaced by a default in getChartTemperatureComfort; the
     * economical value below behaves the same way.
     */
    @DatabaseField
    @SerializedName("chart_temperature_comfort")
    private  int chartTemperatureComfort;

    @DatabaseField
    @SerializedName("chart_temperature_economical")
    private  int chartTemperatureEconomical;

    /**
     * Filled only from the JSON key specific_settings and not persisted, so it is null after a
     * database load until getNamesGroups rebuilds it.
     */
    @SerializedName("specific_settings")
    private InlineModel namesGroups;

    /* Локальный объект устройства; если не задан, создаётся по типу */
    private transient BaseDevice localBaseDevice;

    /**
     * Reads the field directly rather than going through getLocalBaseDevice, so setLocalBaseDevice
     * must be called first; the factory fallback is not used here.
     */
    public Integer updateLocalDevice() {
        return localBaseDevice.UpdateDevice();
    }

    /**
     * ORMLite and Gson both create instances through this no-argument constructor.
     */
    public Device() {
    }

    /**
     * Конструктор для локального создания устройства
     *
     * @param builder
     */
    private Device(Builder builder) {
        // Only these six values are copied; every other field keeps its initializer, for example
        // name "", power 1 and a fresh TimeSetting.
        setId(builder.id);
        setConfiguration(builder.configuration);
        setType(builder.type);
        setMAC(builder.MAC);
        setHouse(builder.house);
        setGroup(builder.group);
    }

    /**
     * Two devices are equal when they have the same class, the same id and equal MAC strings,
     * which matches hashCode, so devices work as hash keys.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) return false;
        Device device = (Device) o;
        if (id != device.id) return false;
        return MAC.equals(device.MAC);
    }

    public int getActiveNetwork() {
        return activeNetwork;
    }

    public String getBehaviour() {
        return behaviour;
    }

    public String getConfiguration() {
        return configuration;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Joda parses the stored string on every call, so the string must be in a format that DateTime
     * accepts; a malformed value makes the constructor throw IllegalArgumentException.
     */
    public DateTime getCreatedAtTime() {
        return new DateTime(createdAt);
    }

    public String getFirstGroupName() {
        return firstGroupName;
    }

    public int getGroup() {
        return group;
    }

    public List<Boolean> getLineForHotWaterFlags() {
        return lineForHotWaterFlags;
    }

    public List<String> getLineNames() {
        return lineNames;
    }

    public String getLineNamesString() {
        return lineNamesString;
    }

    /**
     * Without a stored local device, each call creates a new one from type and does not keep it,
     * so changes made to that returned object are not visible on the next call.
     */
    public BaseDevice getLocalBaseDevice() {
        if (localBaseDevice != null) return localBaseDevice;
        return DeviceFactory.createDevice(type);
    }

    public int getHouse() {
        return house;
    }

    public int getId() {
        return id;
    }

    public String getMAC() {
        return MAC;
    }

    public String getName() {
        return name;
    }

    /**
     * Builds the model lazily from the persisted column values, skipping any null column. Once
     * built, later calls to setFirstGroupName or setSecondGroupName do not change it.
     */
    public InlineModel getNamesGroups() {
        if (namesGroups == null) {
            namesGroups = new InlineModel();
            if (firstGroupName != null) {
                namesGroups.setFirstGroupName(firstGroupName);
            }
            if (secondGroupName != null) {
                namesGroups.setSecondGroupName(secondGroupName);
            }
        }

        return namesGroups;
    }

    public String getOwner() {
        return owner;
    }

    public String getParsedConfiguration() {
        return parsedConfiguration;
    }

    public int getPower() {
        return power;
    }

    public String getPreviousMode() {
        return previousMode;
    }

    public int getReportDate() {
        return reportDate;
    }

    public String getSecondGroupName() {
        return secondGroupName;
    }

    /**
     * With a local device, the call is passed on together with deleteDays. Otherwise the stored
     * timeSetting is returned and deleteDays is ignored.
     */
    public TimeSetting getTimeSetting(List<Integer> deleteDays) {
        if (localBaseDevice != null) {
            return localBaseDevice.getTimeSetting(deleteDays);
        }
        return timeSetting;
    }

    public TimeSetting getTimeSetting() {
        return timeSetting;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getTimezone() {
        return timezone;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public DateTime getUpdatedAtTime() {
        return new DateTime(updatedAt);
    }

    /**
     * Example: a stored value of 0 returns 28, and a stored value of 22 returns 22.
     */
    public int getChartTemperatureComfort() {
        return chartTemperatureComfort > 0 ? chartTemperatureComfort: 28;
    }

    /**
     * Example: a stored value of 0 or -3 returns 10, and 12 returns 12.
     */
    public int getChartTemperatureEconomical() {
        return chartTemperatureEconomical > 0 ? chartTemperatureEconomical: 10;
    }

    public List<String> getWirelessLineNames() {
        return wirelessLineNames;
    }

    /**
     * Example: for id 5 the result is 155 plus the MAC string's hash, computed with int overflow.
     * It uses the same fields as equals.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + MAC.hashCode();
        return result;
    }

    public boolean isCloseValves() {
        return closeValves;
    }

    /**
     * All four checks must hold. Example: a device that is active and connected but has an empty
     * parsedConfiguration returns false.
     */
    public boolean isEnabled() {
        return isActive && isConnected
                && !(configuration == null || configuration.isEmpty())
                && !(parsedConfiguration == null || parsedConfiguration.isEmpty());
    }

    public boolean isInHome() {
        return inHome;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public boolean isIsConnected() {
        return isConnected;
    }

    public void setActiveNetwork(int activeNetwork) {
        this.activeNetwork = activeNetwork;
    }

    public void setBehaviour(String behaviour) {
        this.behaviour = behaviour;
    }

    /**
     * Besides storing the value, it passes the value to the local device when that device is a
     * Thermostat; for other device types, or with no local device, only the field changes.
     */
    public void setChartTemperatureComfort(int chartTemperatureComfort) {
        this.chartTemperatureComfort = chartTemperatureComfort;
        if (localBaseDevice != null && localBaseDevice instanceof Thermostat) {
            ((Thermostat) localBaseDevice).setTemperatureComfort(chartTemperatureComfort);
        }
    }

    /**
     * Same as the comfort setter, but the value is passed to setTemperatureEconom.
     */
    public void setChartTemperatureEconomical(int chartTemperatureEconomical) {
        this.chartTemperatureEconomical = chartTemperatureEconomical;
        if (localBaseDevice != null && localBaseDevice instanceof Thermostat) {
            ((Thermostat) localBaseDevice).setTemperatureEconom(chartTemperatureEconomical);
        }
    }

    public void setCloseValves(boolean closeValves) {
        this.closeValves = closeValves;
    }

    public void setConfiguration(String configuration) {
        this.configuration = configuration;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFirstGroupName(String firstGroupName) {
        this.firstGroupName = firstGroupName;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setHouse(int house) {
        this.house = house;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInHome(boolean inHome) {
        this.inHome = inHome;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsConnected(boolean isConnected) {
        this.isConnected = isConnected;
    }

    public void setLineForHotWaterFlags(List<Boolean> lineForHotWaterFlags) {
        this.lineForHotWaterFlags = lineForHotWaterFlags;
    }

    public void setLineNames(List<String> lineNames) {
        this.lineNames = lineNames;
    }

    public void setLineNamesString(String lineNamesString) {
        this.lineNamesString = lineNamesString;
    }

    /**
     * After this call, getLocalBaseDevice, getTimeSetting(List), updateLocalDevice and both
     * chart-temperature setters work on this object.
     */
    public void setLocalBaseDevice(BaseDevice localBaseDevice) {
        this.localBaseDevice = localBaseDevice;
    }

    public void setMAC(String MAC) {
        this.MAC = MAC;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Copies both names into the persisted columns so they survive a database save. The argument
     * must be non-null, because its getters are called at once.
     */
    public void setNamesGroups(InlineModel namesGroups) {
        this.namesGroups = namesGroups;
        firstGroupName = namesGroups.getFirstGroupName();
        secondGroupName = namesGroups.getSecondGroupName();
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setParsedConfiguration(String parsedConfiguration) {
        this.parsedConfiguration = parsedConfiguration;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setPreviousMode(String previousMode) {
        this.previousMode = previousMode;
    }

    public void setReportDate(int reportDate) {
        this.reportDate = reportDate;
    }

    public void setSecondGroupName(String secondGroupName) {
        this.secondGroupName = secondGroupName;
    }

    public void setTimeSetting(TimeSetting timeSetting) {
        this.timeSetting = timeSetting;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWirelessLineNames(List<String> wirelessLineNames) {
        this.wirelessLineNames = wirelessLineNames;
    }

    /**
     * Every builder field starts at 0 or null, and unset fields reach the Device as those values;
     * each setter returns the builder so calls can be chained.
     */
    public static final class Builder {
        private String configuration;
        private int group;
        private int id;
        private int type;
        private String MAC;
        private int house;

        public Builder MAC(String val) {
            MAC = val;
            return this;
        }

        /**
         * Each call creates a new Device from the builder's current values, so one builder can
         * produce several devices.
         */
        public Device build() {
            return new Device(this);
        }

        public Builder configuration(String val) {
            configuration = val;
            return this;
        }

        public Builder group(int val) {
            group = val;
            return this;
        }

        public Builder house(int val) {
            house = val;
            return this;
        }

        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder type(int val) {
            type = val;
            return this;
        }
    }
}
