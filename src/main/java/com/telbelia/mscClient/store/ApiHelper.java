/*
 * Local ORMLite persistence for devices, houses, users, Wi-Fi entries, counters and groups,
 * working through the DatabaseHelper2 singleton's DAOs. Most methods catch SQLException and only
 * print it, so callers are not told that a write failed. saveDevices syncs a house's device rows,
 * calling saveDeviceReplacingMac for each one. That method drops other rows sharing the MAC and
 * then persistDevice stores the device. persistDevice fills the string columns and default time
 * ranges before the device row is written.
 */
package com.telbelia.mscClient.store;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.misc.TransactionManager;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.common.ormDB.dao.GroupDao;
import com.telbelia.mscClient.helpers.DeviceLineUtils;
import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.Group;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.TimeSetting;
import com.telbelia.mscClient.network.model.User;
import com.telbelia.mscClient.network.model.WiFi;

import io.reactivex.Single;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ApiHelper {

    /**
     * The SharedPreferences argument is not stored. The class has no fields, and all state lives
     * in the database.
     */
    public ApiHelper(SharedPreferences sharedPref) {
    }

    /**
     * Queries the mac_address column. On SQL failure it returns an empty list, so
     * saveDeviceReplacingMac then deletes nothing and just persists.
     */
    private List<Device> findDevicesByMac(String mac){
        try {
            return DatabaseHelper2.getInstance().getDeviceDao().queryForEq("mac_address", mac);
        } catch (SQLException e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
    }

    public void deleteDevice(Device device){
        try {
            DatabaseHelper2.getInstance().getDeviceDao().delete(device);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteDeviceById(Integer id){
        try {
            DatabaseHelper2.getInstance().getDeviceDao().deleteById(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * createOrUpdate inserts the counter, or updates the existing row with the same id.
     */
    private void writeCounter(Counter counter) {
        try {
            DatabaseHelper2.getInstance().getCounterDao().createOrUpdate(counter);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Workdays are written only after the house. Both share one try, so a failure on the house row
     * also skips the workdays.
     */
    private void writeHouse(House house) {
        try {
            DatabaseHelper2.getInstance().getHouseDao().createOrUpdate(house);
            if (house.workdays != null) {
                DatabaseHelper2.getInstance().getWorkdaysDao().createOrUpdate(house.workdays);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * setHouse changes the passed user even when the following write fails.
     */
    private void writeUserHouse(User user, House house) {
        try {
            user.setHouse(house);
            DatabaseHelper2.getInstance().getUserDao().createOrUpdate(user);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void writeWifi(WiFi wifi) {
        try {
            DatabaseHelper2.getInstance().getWifiDao().createOrUpdate(wifi);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }



    public void deleteGroupById(int id){
        try {
            DatabaseHelper2.getInstance().getGroupDao().deleteById(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Single.create defers the query until subscription and runs it again for each subscriber. A
     * null list is reported as Resources.NotFoundException. A SQLException thrown inside the
     * lambda reaches the subscriber's onError.
     */
    public Single<List<Device>> getDevicesByHouse(Integer houseId) {

        return Single.create(emitter -> {
            List<Device> dbDevices = DatabaseHelper2.getInstance().getDeviceDao().findActiveByHouse(houseId);

            if (dbDevices != null) {
                emitter.onSuccess(dbDevices);
            } else {
                emitter.onError(new Resources.NotFoundException());
            }

        });

    }

    public void saveCounterIfPresent(Counter counter) {
        if (counter != null) {
            writeCounter(counter);
        }
    }

    /**
     * Example: rows 3 and 7 both hold MAC X and device 7 arrives with MAC X. Row 3 is deleted, and
     * row 7 is then created or updated.
     */
    public void saveDeviceReplacingMac(Device device) {
        if (device != null) {
            List<Device> devicesByMac = findDevicesByMac(device.getMAC());

            //устройства с тем же MAC-адресом, но другим id, удаляются, затем текущее сохраняется
            for (Device d : devicesByMac) {
                if(d.getId() == device.getId()) continue;
                deleteDevice(d);
            }

            persistDevice(device);
        }
    }

    public void saveHouse(House house) {
        if (house != null) {
            writeHouse(house);
        }
    }

    /**
     * ORMLite's queryForId returns null for an unknown id, so the user is then stored with a null
     * house.
     */
    public void assignHouseToUser(User user, Integer houseId) {
        if (user != null) {
            try {
                House house = DatabaseHelper2.getInstance().getHouseDao().queryForId(houseId);
                writeUserHouse(user, house);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveHouses(List<House> houses) {

        if (houses != null && !houses.isEmpty()) {

            for (House house : houses) {

                saveHouse(house);

            }

        }

    }

    /**
     * The house comes from the first device, so the list is treated as one house's devices.
     * Example: the database holds ids 1 and 2, and the list holds 2 and 3. The first loop saves 3
     * if contains (via Device.equals) finds no match and appends it. The second loop saves 2 and 3
     * by id and marks 1 for deletion. The rows left are 2 and 3. When the house has no rows yet,
     * every incoming device is simply saved.
     */
    public void saveDevices(List<Device> devices) {

        List<Device> deviceDeleteList = new ArrayList<>();

        if (devices != null && !devices.isEmpty()) {

            int houseId = devices.get(0).getHouse();

            List<Device> dbDeviceByHouseId = new ArrayList<>();
            try {
                // If this query fails, the list stays empty and the else branch runs, so nothing
                // is deleted.
                dbDeviceByHouseId.addAll(DatabaseHelper2.getInstance().getDeviceDao().findActiveByHouse(houseId));
            } catch (SQLException e) {
                e.printStackTrace();
            }
            if (!dbDeviceByHouseId.isEmpty()){
                for(Device device : devices) {
                    if (!dbDeviceByHouseId.contains(device)) {
                        saveDeviceReplacingMac(device);
                        dbDeviceByHouseId.add(device);
                    }
                }

                for(Device device : dbDeviceByHouseId){
                    boolean hasDevice = false;
                    for (Device newDevice : devices) {
                        if(newDevice.getId() == device.getId()){
                            hasDevice = true;
                            saveDeviceReplacingMac(newDevice);
                            break;
                        }
                    }
                    if(!hasDevice){
                        deviceDeleteList.add(device);
                    }
                }
                // Deletion waits until the scan ends, so dbDeviceByHouseId is not changed while
                // being iterated.
                for(Device d : deviceDeleteList) deleteDevice(d);
            } else {
                for (Device device : devices) {
                    saveDeviceReplacingMac(device);
                }
            }

        }

    }

    public void saveWifis(List<WiFi> wifis) {
        if (wifis != null && !wifis.isEmpty()) {
            for (WiFi wifi : wifis) {
                saveWifiIfPresent(wifi);
            }
        }
    }

    public void saveWifiIfPresent(WiFi wifi) {
        if (wifi != null) {
            writeWifi(wifi);
        }
    }

    /**
     * Fills the derived string columns before writing. Line names fall back to DeviceLineUtils and
     * are stored via List.toString, for example "[a, b]". Group names are copied from
     * getNamesGroups when present.
     */
    public void persistDevice(Device device) {
        List<String> lineNames = device.getLineNames();
        if (lineNames == null) {
            lineNames = DeviceLineUtils.getLineNames(device);
        }

        device.setLineNamesString(lineNames.toString());
        if(device.getNamesGroups() != null){
            device.setFirstGroupName(device.getNamesGroups().getFirstGroupName());
            device.setSecondGroupName(device.getNamesGroups().getSecondGroupName());
        }
        String timeRangeMorning = "06:00:00";
        String timeRangeDay = "11:00:00";
        String timeRangeEvening = "19:00:00";
        String timeRangeNight = "23:59:00";

        // The default ranges are stored as nested list strings. The workday default is
        // "[[06:00:00, 11:00:00], [19:00:00, 23:59:00]]" and the vacation default is "[[06:00:00,
        // 14:00:00], [20:00:00, 23:59:00]]".
        List<String> workDay = new LinkedList<String>(Arrays.asList(timeRangeMorning, timeRangeDay, timeRangeEvening, timeRangeNight));
        List<String> workDayMorning = new ArrayList<>();
        List<String> workDayEvening = new ArrayList<>();
        workDayMorning.add(0, workDay.get(0));
        workDayMorning.add(1, workDay.get(1));
        workDayEvening.add(0, workDay.get(2));
        workDayEvening.add(1, workDay.get(3));

        List<String> vacation = new LinkedList<String>(Arrays.asList(timeRangeMorning, "14:00:00", "20:00:00", timeRangeNight));
        List<String> vacationMorning = new ArrayList<>();
        List<String> vacationEvening = new ArrayList<>();
        vacationMorning.add(0, vacation.get(0));
        vacationMorning.add(1, vacation.get(1));
        vacationEvening.add(0, vacation.get(2));
        vacationEvening.add(1, vacation.get(3));

        try {
            // Devices of type 2 skip time settings entirely and only the device row is written.
            if(device.getType() != 2) {
                TimeSetting timeSetting = device.getTimeSetting();
                BaseDaoImpl timeSettingDao = DatabaseHelper2.getInstance().getTimeSettingDao();

                if (timeSetting != null) {
                    // A null or empty range gets the default above. Otherwise the existing nested
                    // list is stringified the same way.
                    if (timeSetting.getVacationTimeRange() == null || timeSetting.getVacationTimeRange().isEmpty()) {
                        List<List<String>> vacationDefault = new ArrayList<>();
                        vacationDefault.add(vacationMorning);
                        vacationDefault.add(vacationEvening);
                        timeSetting.setVacationTimeRangeString(String.valueOf(vacationDefault));
                    } else {
                        timeSetting.setVacationTimeRangeString(String.valueOf(timeSetting.getVacationTimeRange()));
                    }

                    if (timeSetting.getWorkdayTimeRange() == null || timeSetting.getWorkdayTimeRange().isEmpty()) {
                        List<List<String>> workdayDefault = new ArrayList<>();
                        workdayDefault.add(workDayMorning);
                        workdayDefault.add(workDayEvening);
                        timeSetting.setWorkdayTimeRangeString(String.valueOf(workdayDefault));
                    } else {
                        timeSetting.setWorkdayTimeRangeString(String.valueOf(timeSetting.getWorkdayTimeRange()));
                    }

                    device.setTimeSetting(timeSetting);
                    // The time setting is written before the device row, inside the same try. A
                    // failure there skips the device write.
                    timeSettingDao.createOrUpdate(timeSetting);
                }
            }
            DatabaseHelper2.getInstance().getDeviceDao().createOrUpdate(device);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void saveGroup(Group group) {
        try {
            DatabaseHelper2.getInstance().getGroupDao().createOrUpdate(group);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Upserts each group one by one, so rows missing from the list are kept.
     */
    public void saveGroups(List<Group> groups) {
        for (Group group : groups) {
            saveGroup(group);
        }
    }

    /**
     * Runs SaveGroupsCallable in one transaction, so the table ends up holding exactly the given
     * groups, or stays unchanged on failure. Any SQLException is discarded without being printed.
     */
    public void saveGroupsInTransaction(List<Group> groups) {
        try {
            GroupDao groupsDao = DatabaseHelper2.getInstance().getGroupDao();
            TransactionManager.callInTransaction(groupsDao.getConnectionSource(), new SaveGroupsCallable(groupsDao, groups));
        } catch (SQLException ignored) {
        }
    }
}
