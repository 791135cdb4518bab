/*
 * Serves part of DeviceApi from the local ORMLite database. Each implemented call wraps its work
 * in Single.create or Observable.create, so the database is not touched until subscription, and
 * any exception thrown by a DAO or by a null row reaches the subscriber as an error. Most edits
 * follow one sequence: load the row with queryForId, change fields, stamp it with markSynced or
 * markPendingDelete, save it with createOrUpdate, then emit the same Device. The DAOs are fetched
 * from DatabaseHelper2.getHelper() on each call, so the class keeps no state of its own.
 */
package com.telbelia.mscClient.device.api;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.common.ormDB.dao.CounterDao;
import com.telbelia.mscClient.common.ormDB.dao.TimeSettingDao;
import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.fragments.moduleControl.models.WirelessSensor;
import com.telbelia.mscClient.error.ApiException;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.DeviceStatistic;
import com.telbelia.mscClient.network.model.ExpansionModuleStatus;
import com.telbelia.mscClient.network.model.TeploluxThermoStatistic;
import com.telbelia.mscClient.network.model.TimeSetting;
import com.telbelia.mscClient.network.model.WirelessLinesConfigPatch;
import com.telbelia.mscClient.network.model.WirelessLinesConfigPut;
import com.telbelia.mscClient.network.model.patch.ChartsPATCH;
import com.telbelia.mscClient.network.model.patch.ConnectNewSensorsPATCH;
import com.telbelia.mscClient.network.model.patch.DeviceGroupDelete;
import com.telbelia.mscClient.network.model.patch.ModuleSettingsPATCH;
import com.telbelia.mscClient.network.model.patch.NeptunWiredLinesPATCH;
import com.telbelia.mscClient.network.model.patch.NeptunWirelessLinesPATCH;
import com.telbelia.mscClient.network.model.patch.RelayEventsPATCH;
import com.telbelia.mscClient.network.model.patch.Rs485Patch;
import com.telbelia.mscClient.network.model.patch.SlotsPATCH;
import com.telbelia.mscClient.network.model.patch.SpecificSettingsPatch;
import com.telbelia.mscClient.network.model.patch.TimeSettingPATCH;
import com.telbelia.mscClient.network.model.patch.VacationTimeRangePatch;
import com.telbelia.mscClient.network.model.patch.WireLinesPATCH;
import com.telbelia.mscClient.network.model.patch.WorkdayTimeRangePatch;
import com.telbelia.mscClient.network.model.post.BrightnessPost;
import com.telbelia.mscClient.network.model.post.ChartPOST;
import com.telbelia.mscClient.network.model.post.ConfigPOST;
import com.telbelia.mscClient.network.model.post.DevicePOST;
import com.telbelia.mscClient.network.model.post.DryPOST;
import com.telbelia.mscClient.network.model.post.LightModePost;
import com.telbelia.mscClient.network.model.post.LineInPOST;
import com.telbelia.mscClient.network.model.post.ModePOST;
import com.telbelia.mscClient.network.model.post.TempLovePost;
import com.telbelia.mscClient.network.model.post.TempPOST;
import com.telbelia.mscClient.network.model.post.ValvesPOST;

import com.telbelia.mscClient.libraries.ExpansionModuleConfig;
import com.telbelia.mscClient.statistics.model.DateRange;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import okhttp3.ResponseBody;

import org.joda.time.DateTimeZone;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class DeviceApiImpl implements DeviceApi {

    /**
     * Runs inside the Single that patchCharts creates. It copies both chart temperatures from the
     * patch onto the stored row, stamps the row and saves it. If no row has deviceId, queryForId
     * returns null and the first setter throws, which Single.create delivers as an error.
     */
    private void applyChartTemperatures(Integer deviceId, ChartsPATCH chartsPatch, SingleEmitter<Device> emitter) throws Exception {
        BaseDaoImpl<Device, Integer> deviceDao = DatabaseHelper2.getHelper().getDeviceDao();
        Device device = deviceDao.queryForId(deviceId);
        device.setChartTemperatureComfort(chartsPatch.getChartTemperatureComfort());
        device.setChartTemperatureEconomical(chartsPatch.getChartTemperatureEconomical());
        // Stamping before createOrUpdate puts the new status and timestamp into the same write;
        // stamping afterwards would change them only in memory.
        markSynced(device);
        deviceDao.createOrUpdate(device);
        // The object emitted is the one just saved, so subscribers see the stamped status and
        // timestamp.
        emitter.onSuccess(device);
    }

    /**
     * Follows the same load, edit, stamp, save and emit sequence as applyChartTemperatures, but
     * changes only the name.
     */
    private void applyDeviceName(Integer deviceId, WorkdayTimeRangePatch.DeviceNamePATCH deviceNamePatch, SingleEmitter<Device> emitter) throws Exception {
        BaseDaoImpl<Device, Integer> deviceDao = DatabaseHelper2.getHelper().getDeviceDao();
        Device device = deviceDao.queryForId(deviceId);
        device.setName(deviceNamePatch.getName());
        markSynced(device);
        deviceDao.createOrUpdate(device);
        emitter.onSuccess(device);
    }

    /**
     * Follows the same sequence as applyDeviceName but copies the power value instead.
     */
    private void applyDevicePower(Integer deviceId, WorkdayTimeRangePatch.DevicePowerPATCH devicePowerPatch, SingleEmitter<Device> emitter) throws Exception {
        BaseDaoImpl<Device, Integer> deviceDao = DatabaseHelper2.getHelper().getDeviceDao();
        Device device = deviceDao.queryForId(deviceId);
        device.setPower(devicePowerPatch.getPower());
        markSynced(device);
        deviceDao.createOrUpdate(device);
        emitter.onSuccess(device);
    }

    /**
     * Sets sync status 2 and sets updatedAt to the current instant as ISO-8601 text. It only
     * changes the object, so the caller must save it, and it returns the same instance so calls
     * can be chained.
     */
    private Device markPendingDelete(Device device) {
        device.setSyncStatus(2);
        // DateTime.now() uses the default zone, and converting to UTC makes every stored timestamp
        // carry the same zone, whatever zone the phone is set to.
        DateTimeZone zone = DateTimeZone.UTC;
        device.setUpdatedAt(org.joda.time.DateTime.now().toDateTime(zone).toString());
        return device;
    }

    /**
     * Identical to markPendingDelete except that it sets status 1; the name, power and chart edits
     * use it.
     */
    private Device markSynced(Device device) {
        device.setSyncStatus(1);
        DateTimeZone zone = DateTimeZone.UTC;
        device.setUpdatedAt(org.joda.time.DateTime.now().toDateTime(zone).toString());
        return device;
    }

    /**
     * The device row stays in the table with status 2 and a fresh updatedAt instead of being
     * removed. Response.success(null) builds a successful Retrofit response with no body, which
     * matches the element type of the delete stream, and onComplete ends the stream after that one
     * item.
     */
    private void deleteLocalDevice(Integer deviceId, ObservableEmitter<Response<ResponseBody>> emitter) throws Exception {
        BaseDaoImpl<Device, Integer> deviceDao = DatabaseHelper2.getHelper().getDeviceDao();
        Device device = deviceDao.queryForId(deviceId);
        markPendingDelete(device);
        deviceDao.createOrUpdate(device);
        emitter.onNext(Response.success(null));
        emitter.onComplete();
    }


    @Override
    public Observable<Device> patchTimeSetting(Integer deviceGroupId, Integer deviceId, TimeSettingPATCH timeSettingPatch) {
        return null;
    }

    @Override
    public Single<Device> addDevice(Integer groupId, DevicePOST devicePOST) {
        return null;
    }

    @Override
    public Completable patchRs485(int groupId, int deviceId, int rsNumber, Rs485Patch rs485Patch) {
        return null;
    }

    @Override
    public Completable patchSlots(int groupId, int deviceId, int slotNumber, SlotsPATCH slotsPATCH) {
        return null;
    }

    @Override
    public Completable patchWireLines(int groupId, int deviceId, WireLinesPATCH wireLinesPATCH) {
        return null;
    }

    @Override
    public Observable<Response<ResponseBody>> deleteDevice(Integer groupId, Integer deviceId) {
        // queryForId finds the device by its primary id, so the lookup does not need groupId.
        return Observable.create(emitter -> deleteLocalDevice(deviceId, emitter));
    }

    @Override
    public Single<Device> deleteFromGroup(Integer groupId, Integer deviceNumber, DeviceGroupDelete deviceGroupDelete) {
        // Sets the group to -1 and saves the row. Unlike the other edits it does not stamp the
        // device, so syncStatus and updatedAt keep their previous values. A missing row makes
        // setGroup throw, and the Single then fails.
        return Single.create(emitter -> {
            BaseDaoImpl<Device, Integer> deviceDao = DatabaseHelper2.getHelper().getDeviceDao();
            Device device = deviceDao.queryForId(deviceNumber);
            device.setGroup(-1);
            deviceDao.createOrUpdate(device);
            emitter.onSuccess(device);
        });
    }

    @Override
    public Single<ExpansionModuleConfig<ExpansionModuleStatus.ModuleCounters>> getModuleCounters(int groupId, int deviceNumber, int channel) {
        return null;
    }

    @Override
    public Completable connectNewSensors(int groupId, int moduleId, ConnectNewSensorsPATCH connectNewSensorsPATCH) {
        return null;
    }

    @Override
    public Single<List<Counter>> getAllCounters() {
        // Emits every counter row. An empty table yields an empty list as success; only a null
        // result becomes ApiException.
        return Single.create(emitter -> {
            List<Counter> allCounters = DatabaseHelper2.getHelper().getCounterDao().queryForAll();
            if (allCounters != null) {
                emitter.onSuccess(allCounters);
            } else {
                emitter.onError(new ApiException());
            }

        });
    }

    @Override
    public Single<List<String>> getAvailableForConnectionDevices(List<String> slugs) {
        return null;
    }

    @Override
    public Single<List<Counter>> getCounters(Integer groupId, Integer deviceNumber) {
        // The list from findByDevice(deviceNumber) is emitted unchanged. A null result becomes
        // ApiException, while an empty list is still a success.
        return Single.create(emitter -> {
            CounterDao counterDao = DatabaseHelper2.getHelper().getCounterDao();
            List<Counter> counters = new ArrayList<>();
            counters = counterDao.findByDevice(deviceNumber);
            if (counters != null) {
                emitter.onSuccess(counters);
            } else {
                emitter.onError(new ApiException());
            }

        });
    }

    @Override
    public Single<Device> getDevice(Integer groupId, Integer deviceId) {
        // Scans the devices returned for groupId and emits the first whose id matches deviceId. If
        // none matches the Single fails with ApiException, and any exception thrown by the DAO
        // also ends it with an error.
        return Single.create(emitter -> {
            List<Device> devices = DatabaseHelper2.getHelper().getDeviceDao().findByGroup(groupId);
            for (Device dev : devices) {
                if (dev.getId() == deviceId) {
                    emitter.onSuccess(dev);
                    // The return leaves the lambda after the first match, so the onError below is
                    // not reached.
                    return;
                }
            }
            emitter.onError(new ApiException());
        });
    }

    @Override
    public Observable<List<Device>> getDevices(Integer deviceGroupId) {
        // The group's list is emitted as one item; a null list becomes ApiException.
        return Observable.create(emitter -> {
            List<Device> devices = DatabaseHelper2.getHelper().getDeviceDao().findByGroup(deviceGroupId);
            if (devices != null) {
                emitter.onNext(devices);
            } else {
                emitter.onError(new ApiException());
            }
        });
    }

    @Override
    public Single<List<WirelessSensor>> getWirelessInfo(Integer groupId, Integer deviceId) {
        return null;
    }

    @Override
    public Completable patchRelayEvents(int groupId, int deviceId, RelayEventsPATCH relayEventsPATCH) {
        return null;
    }

    @Override
    public Single<Counter> updateCounter(int groupId, int deviceId, int line, Counter counter) {
        return Single.create(emitter -> {
            CounterDao counterDao = DatabaseHelper2.getHelper().getCounterDao();
            // Saving before the reload lets the lookup below see the new values.
            counterDao.createOrUpdate(counter);
            Counter counterToReturn = null;
            for (Counter c : counterDao.findByDevice(deviceId)
                    ) {
                // A counter whose getLine() is null throws here, and the Single ends with that
                // error.
                if (c.getLine().equals(String.valueOf(line))) {
                    counterToReturn = c;
                }
            }
            if (counterToReturn != null) {
                emitter.onSuccess(counterToReturn);
            } else {
                emitter.onError(new ApiException());
            }
        });
    }

    @Override
    public Single<ResponseBody> postLineIn(int groupId, int deviceId, LineInPOST LineInPOST) {
        return null;
    }

    @Override
    public Single<List<DeviceStatistic>> getDeviceStatistics(Device device, DateRange dateRange) {
        return null;
    }

    @Override
    public Completable postDry(Integer groupId, Integer deviceId, DryPOST dryPOST) {

            return null;
    }

    @Override
    public Completable patchWirelessLinesConfig(int groupId, int deviceId, List<WirelessLinesConfigPatch> wirelessLinesConfigPatch) {
        return null;
    }

    @Override
    public Completable putWirelessLinesConfig(int groupId, int deviceId, List<WirelessLinesConfigPut> wirelessLinesConfigPuts) {
        return null;
    }

    @Override
    public Completable postValves(Integer groupId, Integer deviceId, ValvesPOST valvesPOST) {
            return null;
    }

    @Override
    public Single<Response<ResponseBody>> postBrightness(Integer groupId, Integer deviceId, BrightnessPost brightnessPost) {
        return null;
    }

    @Override
    public Single<Device> patchCharts(Integer groupId, Integer deviceId, ChartsPATCH charts) {
        // The lookup uses deviceId alone; the edit runs in applyChartTemperatures once the Single
        // is subscribed.
        return Single.create(emitter -> applyChartTemperatures(deviceId, charts, emitter));
    }

    @Override
    public Observable<Device> patchChartsObservable(Integer groupId, Integer deviceId, ChartsPATCH chartsPATCH) {
        return null;
    }

    @Override
    public Single<Device> patchDevice(Integer groupId, Integer deviceId, VacationTimeRangePatch timeSetting) {
        // Updates only the time-setting row: the vacation range text is built with
        // getVacationTimeRange().getWorkdayTimeRange().toString(), saved, and attached to the
        // Device in memory. The Device row is neither written back nor stamped, so its syncStatus
        // and updatedAt stay as they were.
        return Single.create(emitter -> {
            TimeSettingDao timeSettingDao = DatabaseHelper2.getHelper().getTimeSettingDao();
            // Both lookups use deviceId. A missing time setting throws at the setter below and a
            // missing device throws at setTimeSetting; either one ends the Single with that error.
            TimeSetting timeSetting1 = timeSettingDao.findByDevice(deviceId);
            BaseDaoImpl<Device, Integer> deviceDao = DatabaseHelper2.getHelper().getDeviceDao();
            Device device = deviceDao.queryForId(deviceId);

            timeSetting1.setVacationTimeRangeString((timeSetting.getVacationTimeRange().getWorkdayTimeRange()).toString());
            timeSettingDao.createOrUpdate(timeSetting1);
            device.setTimeSetting(timeSetting1);
            emitter.onSuccess(device);
        });
    }

    @Override
    public Single<Device> patchDevice(Integer groupId, Integer deviceId, WorkdayTimeRangePatch deviceConfig) {
        // Mirrors the vacation overload but writes the workday range text; here too the Device is
        // changed only in memory.
        return Single.create(emitter -> {
            TimeSettingDao timeSettingDao = DatabaseHelper2.getHelper().getTimeSettingDao();
            TimeSetting timeSetting1 = timeSettingDao.findByDevice(deviceId);
            BaseDaoImpl<Device, Integer> deviceDao = DatabaseHelper2.getHelper().getDeviceDao();
            Device device = deviceDao.queryForId(deviceId);

            timeSetting1.setWorkdayTimeRangeString((deviceConfig.getWorkdayTimeRange().getWorkdayTimeRange()).toString());
            timeSettingDao.createOrUpdate(timeSetting1);
            device.setTimeSetting(timeSetting1);
            emitter.onSuccess(device);
        });
    }

    @Override
    public Single<Device> patchDevice(Integer groupId, Integer deviceId, ConfigPOST configPOST) {
        return null;
    }

    @Override
    public Single<Device> patchDeviceConfiguration(Integer groupId, Integer deviceId, WorkdayTimeRangePatch.DeviceConfigurationPATCH deviceConfigurationPATCH) {
        return null;
    }

    @Override
    public Single<Device> patchDeviceName(Integer groupId, Integer deviceId, WorkdayTimeRangePatch.DeviceNamePATCH deviceName) {
        // Delegates to applyDeviceName, which does the load, stamp and save when the Single is
        // subscribed.
        return Single.create(emitter -> applyDeviceName(deviceId, deviceName, emitter));
    }

    @Override
    public Single<Device> patchDevicePower(Integer groupId, Integer deviceId, WorkdayTimeRangePatch.DevicePowerPATCH devicePower) {
        // Delegates to applyDevicePower in the same way as patchDeviceName.
        return Single.create(emitter -> applyDevicePower(deviceId, devicePower, emitter));
    }

    @Override
    public Completable patchModuleSettings(Integer groupId, Integer deviceId, ModuleSettingsPATCH moduleSettingsPATCH) {
            return null;
    }

    @Override
    public Single<Device> patchNeptunWiredLines(Integer groupId, Integer deviceId, NeptunWiredLinesPATCH neptunWiredLinesPATCH) {
        return null;
    }

    @Override
    public Single<Device> patchNeptunWirelessLines(Integer groupId, Integer deviceId, NeptunWirelessLinesPATCH neptunWirelessLinesPATCH) {
        return null;
    }

    @Override
    public Single<Device> patchZoneName(Integer groupId, Integer deviceId, SpecificSettingsPatch zoneName) {
        return null;
    }

    @Override
    public Single<Response<ResponseBody>> postChart(Integer groupId, Integer deviceId, ChartPOST chart) {
        return null;
    }

    @Override
    public Single<Response<ResponseBody>> postLightMode(Integer groupId, Integer moduleId, LightModePost lightMode) {
        return null;
    }

    @Override
    public Single<Response<ResponseBody>> postTemperatureLove(Integer groupId, Integer moduleId, TempLovePost tempLove) {
        return null;
    }

    @Override
    public Single<Response<ResponseBody>> postTeromregMode(Integer groupId, Integer moduleId, ModePOST mode) {
        return null;
    }

    @Override
    public Observable<Response<ResponseBody>> postTeromregModeObservable(Integer groupId, Integer moduleId, ModePOST mode) {
        return null;
    }

    @Override
    public Observable<Void> postTempObservable(Integer groupId, Integer deviceId, TempPOST TempPOST) {
        return null;
    }

    @Override
    public Single<Void> postTemp(Integer groupId, Integer deviceId, TempPOST tempPOST) {
        return null;
    }

    @Override
    public Single<List<TeploluxThermoStatistic>> getThermoStatistics(Device device, DateRange dateRange) {
        return null;
    }
}
