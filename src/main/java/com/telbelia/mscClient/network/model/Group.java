/*
 * Represents a group of devices in a house, persisted by ORMLite with its device ids kept in one
 * column, and works on the Device objects that prepDeviceForGroup resolves from those ids into
 * devicesList. From those devices it copies per-mode temperatures and work/vacation time ranges
 * into in-memory fields, and it passes mode and temperature changes on to every device. Most
 * device access casts getLocalBaseDevice to Thermostat. resetUpdateTimeout starts a 60-second
 * window: during it, prepDeviceForGroup keeps the cached temperatures and isOnline returns its
 * cached flag. Equality and hashing depend only on id.
 */
package com.telbelia.mscClient.network.model;

import android.util.Log;
import android.util.Pair;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.common.ormDB.IntegerCollectionsType;
import com.telbelia.mscClient.fragments.moduleControl.models.ProgramMode;
import com.telbelia.mscClient.fragments.moduleControl.models.WorkMode;
import com.telbelia.mscClient.libraries.devices.Thermostat;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Класс создан для работы с моделью Groups
 */
@DatabaseTable
public class Group implements Serializable {

    /* Prepared static parameter for query to DB  */
    public final static String GROUP_HOUSE_ID = "house";

    /* Статистика */
    /* Смена отслеживаемой величины температуры в зависимости от актуального режима */

    /* Ручной */
    private int manualTemp;
    /* Comfort */
    private int comfortTemperature;
    /* Eco */
    private int ecoTemperature;
    /* Отпуск */
    private int vacationTemp;
    /* "Текущая", вычисляется в зависимости от работы в текущее время */
    private int currentTemperature;
    /* Жилой */
    private int lovelyTemp;
    /* range work */
    private List<List<String>> workRange;
    /* range vacation */
    private List<List<String>> vacationRange;

    /* Таймаут, в течение которого после сброса обновление данных группы запрещено */
    private long updateTimeoutMS = 60000L;
    /**
     * Time of the last resetUpdateTimeout in epoch milliseconds. Its starting value of 0 makes
     * isAllowUpdate true until the first reset.
     */
    private long prohibitedUpdateTimeMS = 0L;

    /* Флаг доступности */
    private transient boolean isOnline = false;

    /**
     * Starts the 60-second window in which prepDeviceForGroup skips reloading temperatures and
     * isOnline returns its cached value.
     */
    public void resetUpdateTimeout() {
        prohibitedUpdateTimeMS = System.currentTimeMillis();
    }

    /**
     * Example: after a reset at 1,000,000 ms, a call at 1,030,000 gives a difference of 30,000,
     * below 60,000, so false; a call at 1,060,000 gives true. Every call also writes a log line at
     * error level.
     */
    public boolean isAllowUpdate() {
        long dif = System.currentTimeMillis() - prohibitedUpdateTimeMS;
        Log.e("Group " + name, " isAllow = " + (dif >= updateTimeoutMS));

        return (dif >= updateTimeoutMS);
    }

    /**
     * Set by setTemperature and zeroed by getTemperature and getRanges; no method here reads it
     * back.
     */
    private transient int temperature;

    /* Режим */
    public transient WorkMode workMode;
    /**
     * Both modes are transient, so they are neither persisted nor serialized. getWorkMode and
     * setMode set workMode, and getProgramMode caches programMode after its first successful
     * lookup.
     */
    public transient ProgramMode.Mode programMode;

    @DatabaseField
    @SerializedName("created_at")
    private String createdAt;

    @DatabaseField
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Primary key, and the only value that equals and hashCode use.
     */
    @SerializedName("id")
    @DatabaseField(id = true)
    public int id;

    @SerializedName("name")
    @DatabaseField
    public String name = "";

    @SerializedName("house")
    @DatabaseField
    public int house;

    /**
     * Device ids stored in a single column through IntegerCollectionsType; prepDeviceForGroup
     * turns them into the Device objects in devicesList.
     */
    @DatabaseField(persisterClass = IntegerCollectionsType.class)
    @SerializedName("devices")
    public List<Integer> devices;

    /**
     * Transient and empty until prepDeviceForGroup fills it; nearly every method below reads this
     * list.
     */
    public transient List<Device> devicesList = new ArrayList<>();

    public Group() {
    }

    /**
     * Returns true only if every device reports vacation mode, so an empty group returns true.
     */
    public boolean hasVacationMode() {
        for (Device d : devicesList) {
            if (!d.getLocalBaseDevice().hasVacationMode()) {
                return false;
            }
        }

        return true;
    }

    /**
     * The minimum of the devices' lower limits and the maximum of their upper limits. Example:
     * ranges 5–35 and 10–30 give (5, 35). With no devices the pair is (Integer.MAX_VALUE,
     * Integer.MIN_VALUE).
     */
    public Pair<Integer, Integer> getExtremTemp() {
        int minMaxTemp = Integer.MAX_VALUE;
        int maxMinTemp = Integer.MIN_VALUE;

        int minTemp;
        int maxTemp;
        Thermostat device;
        for (Device d : devicesList) {
            device = (Thermostat) d.getLocalBaseDevice();
            if (device == null) continue;

            minTemp = device.getMinTemperature();
            maxTemp = device.getMaxTemperature();


            if (minMaxTemp > minTemp) minMaxTemp = minTemp;
            if (maxMinTemp < maxTemp) maxMinTemp = maxTemp;
        }

        return new Pair<>(minMaxTemp, maxMinTemp);
    }


    public int getComfortTemperature() {
        return comfortTemperature;
    }

    /**
     * workMode must already be set, by getWorkMode or setMode, because a switch on a null enum
     * throws NullPointerException. Comfort and Econom have no case here, and Program returns
     * currentTemperature.
     */
    public int getCurrentTemperature() {
        switch (workMode) {
            case Manual:
                return manualTemp;

            case Vacation:
                return vacationTemp;

            case Lovely:
                return lovelyTemp;

            case Program:
                return currentTemperature;

            case Unknown:
            default:
                return 0;
        }
    }

    public List<Integer> getDevices() {
        return devices;
    }

    public int getEcoTemperature() {
        return ecoTemperature;
    }

    public int getHouse() {
        return house;
    }

    public int getId() {
        return id;
    }

    public int getLovelyTemp() {
        return lovelyTemp;
    }

    public int getManualTemp() {
        return manualTemp;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the cached mode when present. Otherwise it loads the house by id and asks
     * ProgramMode with the first device, which needs a non-empty devicesList. After an
     * SQLException the result stays null.
     */
    public ProgramMode.Mode getProgramMode() {
        if (programMode != null) {
            return programMode;
        }
        try {
            programMode = ProgramMode.getProgramMode(DatabaseHelper2.getInstance().getHouseDao().queryForId(house), devicesList.get(0));
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return programMode;
    }

    /**
     * The time ranges come from the first Thermostat whose isStatus is true, or from the first
     * device if none is. The mode-specific temperature always comes from the first device, d1.
     */
    public void getRanges() {
        if (devicesList.size() > 0) {
            Device d1 = devicesList.get(0);
            Device device = d1;

            for (int i = 0; i < devicesList.size(); i++) {
                Device candidate = devicesList.get(i);
                if (candidate.getLocalBaseDevice() instanceof Thermostat) {
                    if (((Thermostat) candidate.getLocalBaseDevice()).isStatus()) {
                        device = candidate;
                        break;
                    }
                }
            }

            if (device != null) {
                if (device.getTimeSetting() != null) {
                    workRange = device.getTimeSetting().getWorkdayTimeRange();
                    vacationRange = device.getTimeSetting().getVacationTimeRange();
                }
            }

            // Cast from d1 rather than from the device chosen above; used only in the Vacation and
            // Manual branches.
            Thermostat d = (Thermostat) d1.getLocalBaseDevice();


            // getWorkMode recomputes workMode and, for Program, reloads programMode, so the inner
            // switch reads the freshly loaded mode. The Lovely mode leaves every value unchanged.
            switch (getWorkMode()) {
                case Program:
                    switch (getProgramMode()) {
                        case Comfort:
                            comfortTemperature = d1.getChartTemperatureComfort();
                            break;

                        case ProgramEcoSmart:
                            currentTemperature = ((Thermostat) d1.getLocalBaseDevice()).getTemperature();
                            break;

                        case Econom:
                            ecoTemperature = d1.getChartTemperatureEconomical();
                            break;

                        case Unknown:
                            temperature = 0;
                            break;
                    }
                    break;

                case Lovely:
                    break;

                case Vacation:
                    vacationTemp = d.getVacationTemperature();
                    break;

                case Manual:
                    manualTemp = d.getManualTemperature();
                    break;

                case Unknown:
                    temperature = 0;
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Picks the first Thermostat with isStatus true, falling back to the first device, and
     * overwrites every per-mode temperature from it. The chart values pass through the Device
     * getters, so unset ones become 28 and 10.
     */
    public void getTemperature() {
        if (devicesList.size() > 0) {
            Device device = devicesList.get(0);

            for (Device d : devicesList) {
                if (d.getLocalBaseDevice() instanceof Thermostat) {
                    if (((Thermostat) d.getLocalBaseDevice()).isStatus()) {
                        device = d;
                        break;
                    }
                }
            }

            Thermostat d = (Thermostat) device.getLocalBaseDevice();

            manualTemp = d.getManualTemperature();
            vacationTemp = d.getVacationTemperature();
            lovelyTemp = d.getTempLovely();
            currentTemperature = d.getTemperature();


            comfortTemperature = device.getChartTemperatureComfort();
            ecoTemperature = device.getChartTemperatureEconomical();
            temperature = 0;
            temperature = 0;
        }
    }

    public List<List<String>> getVacationRange() {
        return vacationRange;
    }

    public int getVacationTemp() {
        return vacationTemp;
    }

    /**
     * Computes the mode, reloads programMode from the database when the mode is Program, and then
     * computes the mode again so the result is taken with programMode already refreshed.
     */
    public WorkMode getWorkMode() {
        workMode = WorkMode.getModeForGroup(this);
        if (workMode == WorkMode.Program) {
            try {
                programMode = ProgramMode.getProgramMode(DatabaseHelper2.getInstance().getHouseDao().queryForId(house), devicesList.get(0));
            } catch (SQLException e) {
                e.printStackTrace();
            }

        }
        workMode = WorkMode.getModeForGroup(this);
        return workMode;
    }

    /**
     * Prints the stored id list, not the resolved devicesList.
     */
    @Override
    public String toString() {
        return "Group{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", house=" + house +
                ", devices=" + devices +
                '}';
    }


    public List<List<String>> getWorkRange() {
        return workRange;
    }

    public void setComfortTemperature(int comfortTemperature) {
        this.comfortTemperature = comfortTemperature;
    }

    public void setCurrentTemperature(int currentTemperature) {
        this.currentTemperature = currentTemperature;
    }

    public void setDevices(List<Integer> devices) {
        this.devices = devices;
    }

    public void setEcoTemperature(int ecoTemperature) {
        this.ecoTemperature = ecoTemperature;
    }

    public void setHouse(int house) {
        this.house = house;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLovelyTemp(int lovelyTemp) {
        this.lovelyTemp = lovelyTemp;
    }

    public void setManualTemp(int manualTemp) {
        this.manualTemp = manualTemp;
    }

    // устанавливаем режим для всех устройств
    public void setMode(WorkMode mode) {
        // The mode is stored even when the list is empty; devices whose local object is not a
        // Thermostat are skipped.
        workMode = mode;
        for (Device d : devicesList) {
            if (d.getLocalBaseDevice() instanceof Thermostat) {
                ((Thermostat) d.getLocalBaseDevice()).setMode(mode);
            }
        }

    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline(boolean status) {
        this.isOnline = status ;
    }

    /**
     * Every device is cast to Thermostat and given the current workMode, so the mode should be set
     * before the temperature.
     */
    public void setTemperature(int temp) {
        this.temperature = temp;
        for (Device d : devicesList) {
            ((Thermostat) d.getLocalBaseDevice()).setTemperature(workMode, temp);
        }
    }

    public void setVacationTemp(int vacationTemp) {
        this.vacationTemp = vacationTemp;
    }

    /**
     * Recomputes the flag every time, ignoring the update timeout. An empty group counts as
     * connected, and the result is also stored in isOnline.
     */
    public boolean isConnected() {
        isOnline = true;
        for (int i = 0; i < devicesList.size(); i++) {
            if (!((Thermostat) devicesList.get(i).getLocalBaseDevice()).isConnected()) {
                isOnline = false;
                break;
            }
        }

        return isOnline;
    }

    /**
     * While the update window is open, it returns the last stored flag without asking the devices;
     * otherwise it recomputes the flag the same way isConnected does.
     */
    public boolean isOnline() {
        if (!isAllowUpdate()) {
            return isOnline;
        }
        isOnline = true;
        for (int i = 0; i < devicesList.size(); i++) {
            if (!((Thermostat) devicesList.get(i).getLocalBaseDevice()).isConnected()) {
                isOnline = false;
                break;
            }
        }

        return isOnline;
    }

    /**
     * Returns true as soon as any device's getStatus is true, and false for an empty group.
     */
    public boolean isAllDevicesOn() {
        boolean isAnyOn = false;
        for (Device device : devicesList) {
            if (((Thermostat) device.getLocalBaseDevice()).getStatus()) {
                isAnyOn = true;
                break;
            }
        }
        return isAnyOn;
    }

    /**
     *
     * @param list Локальный list всех МСЦ
     */
    public void prepDeviceForGroup(List<Device> list) {
        // Without an id list, the previous devicesList is kept. Otherwise the list is rebuilt in
        // the order of the ids: ids with no match in the list are skipped, and a repeated id adds
        // the same device again.
        if (devices != null) {
            devicesList.clear();

            for (Integer id : devices) {
                Device device = findDeviceById(id, list);
                if (device != null) {
                    devicesList.add(device);
                }

            }
        }

        // getTemperature fills every per-mode temperature first; getRanges then reloads the modes,
        // sets the ranges and overwrites the value for the current mode. Within the timeout window
        // both are skipped, so values set during that window are kept.
        if (isAllowUpdate()) {
            getTemperature();
            getRanges();
        }
    }

    /**
     * Linear search that returns the first device with a matching id, or null.
     */
    private Device findDeviceById(int id, List<Device> list) {
        for (int i = 0; i < list.size(); i++) {
            Device device = list.get(i);

            if (device.id == id) {
                return device;
            }
        }
        return null;
    }

    /**
     * Linear search that returns the index of the first match, or -1 when no device has the id.
     */
    private int getDeviceIndexById(int id, List<Device> list) {
        for (int i = 0; i < list.size(); i++) {
            Device device = list.get(i);

            if (device.id == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Uses only id, matching equals, so two groups with the same id but different names or devices
     * are equal.
     */
    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) {
            return false;
        } else {
            Group d = (Group) o;
            return this.id == d.id;
        }
    }


}
