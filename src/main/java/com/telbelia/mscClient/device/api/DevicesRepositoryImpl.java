/*
 * Exposes the DeviceApi operations by forwarding each call to a DevicesDataSource and returning
 * its reactive stream. Calls that yield a Device or a device list attach a doOnNext or doOnSuccess
 * hook that writes the result into the ApiHelper cache, while deleteDevice and deleteFromGroup
 * remove entries instead. Calls returning Completable or raw Response bodies pass straight through
 * without touching the cache. The two statistics methods turn a DateRange into two date strings
 * and a period label, and record the period in the shared session field.
 */
package com.telbelia.mscClient.device.api;

import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.fragments.moduleControl.models.WirelessSensor;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.DeviceStatistic;
import com.telbelia.mscClient.network.model.ExpansionModuleStatus;
import com.telbelia.mscClient.network.model.TeploluxThermoStatistic;
import com.telbelia.mscClient.network.model.WirelessLinesConfigPatch;
import com.telbelia.mscClient.network.model.WirelessLinesConfigPut;
import com.telbelia.mscClient.network.model.patch.ChartsPATCH;
import com.telbelia.mscClient.network.model.patch.ConnectNewSensorsPATCH;
import com.telbelia.mscClient.network.model.patch.CountersPatch;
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
import com.telbelia.mscClient.network.sources.DevicesDataSource;
import com.telbelia.mscClient.libraries.ExpansionModuleConfig;
import com.telbelia.mscClient.statistics.model.DateRange;
import com.telbelia.mscClient.store.ApiHelper;
import com.telbelia.mscClient.types.TimeUnit2;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Response;

public class DevicesRepositoryImpl implements DeviceApi {

    private final DevicesDataSource dataSource;
    private final ApiHelper cacheManager;
    /**
     * Period of the most recent statistics request. getDeviceStatistics and getThermoStatistics
     * both overwrite it on every call, and apart from the toLabel call made right after each
     * assignment nothing in this class reads it, so it reflects whichever of them ran last.
     */
    private TimeUnit2 session;

    /**
     * Both collaborators are stored as given. A method reference like cacheManager::persistDevice evaluates
     * its receiver when the chain is built, so a null cacheManager fails when a method is called,
     * not when a result arrives.
     */
    public DevicesRepositoryImpl(DevicesDataSource source, ApiHelper caheManager) {
        this.dataSource = source;
        this.cacheManager = caheManager;
    }

    /**
     * Drops the cached device by the id taken from the request, not from the reply; the response
     * argument is never read. The throws Exception clause lets it be called from an RxJava
     * doOnNext lambda, where a thrown exception becomes onError.
     */
    private void invalidateCache(Integer deviceId, Response<ResponseBody> deviceResponse) throws Exception {
        cacheManager.deleteDeviceById(deviceId);
    }

    @Override
    public Observable<Device> patchTimeSetting(Integer houseId, Integer deviceId, TimeSettingPATCH timeSetting) {
        // doOnNext persists every Device the source emits before the subscriber sees it; if
        // persistDevice throws, the stream ends with that error instead of delivering the item.
        return dataSource.patchTimeSettingsObservable(houseId, deviceId, timeSetting)
                .doOnNext(cacheManager::persistDevice);
    }

    @Override
    public Single<Device> addDevice(Integer userId,  DevicePOST device) {
        // Only a successful reply is cached; a source error skips doOnSuccess and reaches the
        // subscriber unchanged.
        return dataSource.addDevice(userId, device).doOnSuccess(cacheManager::persistDevice);
    }

    @Override
    public Completable patchRs485(int houseId, int deviceId, int moduleId, Rs485Patch rs485) {
        // Module-level patches like this one and patchSlots return Completable with no body, so
        // there is no Device to cache and the cache is left as it is.
        return dataSource.patchRs485(houseId, deviceId, moduleId, rs485);
    }

    @Override
    public Completable patchSlots(int houseId, int deviceId, int moduleId, SlotsPATCH slotsPATCH) {
        return dataSource.patchSlots(houseId, deviceId, moduleId, slotsPATCH);
    }

    @Override
    public Completable patchWireLines(int houseId, int deviceId, WireLinesPATCH wireLinesPATCH) {
        return dataSource.patchWireLines(houseId, deviceId, wireLinesPATCH);
    }

    @Override
    public Observable<Response<ResponseBody>> deleteDevice(Integer houseId, Integer deviceId) {
        // The deviceId parameter is captured by the lambda, and since invalidateCache ignores the
        // response, each emitted response removes that id from the cache whatever its HTTP status.
        return dataSource.deleteDevice(houseId, deviceId).doOnNext(deviceResponse -> invalidateCache(deviceId, deviceResponse));
    }

    @Override
    public Single<Device> deleteFromGroup(Integer houseId, Integer deviceId, DeviceGroupDelete deviceGroupDelete) {
        // Unlike deleteDevice, removal here uses the Device object returned by the server, passed
        // to cacheManager.deleteDevice, and happens only after the source signals success.
        return dataSource.deleteFromGroup(houseId, deviceId, deviceGroupDelete).doOnSuccess(cacheManager::deleteDevice);
    }

    @Override
    public Single<ExpansionModuleConfig<ExpansionModuleStatus.ModuleCounters>> getModuleCounters(int houseId, int deviceId, int moduleId) {
        return dataSource.getCountersSlot(houseId, deviceId, moduleId);
    }

    @Override
    public Completable connectNewSensors(int houseId, int deviceId, ConnectNewSensorsPATCH connectNewSensorsPATCH) {
        return dataSource.commandConnectSensors(houseId, deviceId, connectNewSensorsPATCH);
    }

    // Not implemented: always returns null.
    @Override
    public Single<List<Counter>> getAllCounters() {
        return null;
    }

    @Override
    public Single<List<String>> getAvailableForConnectionDevices(List<String> checkedDevices) {
        return dataSource.getAvailableForConnectionDevices(checkedDevices);
    }

    @Override
    public Single<List<Counter>> getCounters(Integer house, Integer device) {
        return dataSource.getCounters(house, device);
    }

    @Override
    public Single<Device> getDevice(Integer userId, Integer deviceId) {
        // A single fetched device is returned without being written to the cache, unlike the list
        // from getDevices.
        return dataSource.getDevice(userId, deviceId);
    }

    @Override
    public Observable<List<Device>> getDevices(Integer userId) {
        // Each emitted list is handed whole to saveDevices, and an empty list is passed on to the
        // cache as well.
        return dataSource.getDevices(userId).doOnNext(cacheManager::saveDevices);
    }

    @Override
    public Single<List<WirelessSensor>> getWirelessInfo(Integer userId, Integer deviceId) {
        return dataSource.getWirelessInfo(userId, deviceId);
    }

    @Override
    public Completable patchRelayEvents(int houseId, int deviceId, final RelayEventsPATCH relayEvents) {
        return dataSource.patchRelayEvents(houseId, deviceId, relayEvents);
    }

    @Override
    public Single<Counter> updateCounter(int houseId, int deviceId, int portNumber, final Counter counter) {
        // Only name, hot-water flag, maximum value, step and current value are copied into the
        // request body; portNumber selects the counter in the call instead. A null counter throws
        // NullPointerException here, before any stream is built.
        final CountersPatch counters = new CountersPatch(counter.getName(), counter.isForHotWater(), counter.getMaxValue(), counter.getStep(), counter.getValue());
        // The counter returned by the server is passed to saveCounterIfPresent once the call
        // succeeds.
        return dataSource.patchCounters(houseId, deviceId, portNumber, counters).doOnSuccess(cacheManager::saveCounterIfPresent);
    }

    @Override
    public Single<ResponseBody> postLineIn(int houseId, int deviceId, LineInPOST header) {
        // Forwards to the source's patchLineIn, and the reply body is returned unparsed.
        return dataSource.patchLineIn(houseId, deviceId, header);
    }

    @Override
    public Single<List<DeviceStatistic>> getDeviceStatistics(Device device, DateRange range) {
        // userId here holds the device's house value, the same value getThermoStatistics passes as
        // houseId.
        Integer deviceId = device.getId();
        Integer userId = device.getHouse();
        // Assigned before the dates are formatted, so the shared field changes even if a later
        // line throws, for example on a null start date.
        session = range.getPeriod();
        // Both ends use the same pattern, and the period becomes a label through toLabel; all
        // three strings go to the source. device, range, its period and both dates must be
        // non-null, or the method throws before any request is made.
        String dateRangeStart = range.getStart().toString("YYYY-MM-dd");
        String dateRangeEnd = range.getEnd().toString("YYYY-MM-dd");
        String timeUnit = session.toLabel();
        return dataSource.getDeviceStatistic(userId,deviceId,dateRangeStart,dateRangeEnd,timeUnit);
    }

    @Override
    public Completable postDry(Integer houseId, Integer deviceId, DryPOST dryPOST) {
        return dataSource.postDryFlag(houseId, deviceId, dryPOST);
    }

    @Override
    public Completable patchWirelessLinesConfig(int houseId, int deviceId,List<WirelessLinesConfigPatch> body) {
        return dataSource.patchWirelessLines(houseId, deviceId,body);
    }

    @Override
    public Completable putWirelessLinesConfig(int houseId, int deviceId, List<WirelessLinesConfigPut> body) {
        return dataSource.putWirelessLines(houseId, deviceId, body);
    }

    @Override
    public Completable postValves(Integer userId, Integer deviceId, ValvesPOST valves) {
        return dataSource.postValveSettings(userId, deviceId, valves);
    }

    @Override
    public Single<Response<ResponseBody>> postBrightness(Integer houseId, Integer deviceId, BrightnessPost brightnessPost) {
        return dataSource.postBrightness(houseId, deviceId, brightnessPost);
    }

    @Override
    public Single<Device> patchCharts(Integer houseId, Integer deviceId, ChartsPATCH model) {
        return dataSource.patchCharts(houseId, deviceId, model).doOnSuccess(cacheManager::persistDevice);
    }

    @Override
    public Observable<Device> patchChartsObservable(Integer houseId, Integer deviceId, ChartsPATCH model) {
        return dataSource.patchChartsObservable(houseId, deviceId, model)
                .doOnNext(cacheManager::persistDevice);
    }

    /**
     * The three patchDevice overloads differ only in body type. Java picks one at compile time
     * from the argument's static type, and each caches the returned Device.
     */
    @Override
    public Single<Device> patchDevice(Integer houseId, Integer deviceId, VacationTimeRangePatch vacationTimeRangePatch) {
        return dataSource.patchDevice(houseId, deviceId, vacationTimeRangePatch).doOnSuccess(cacheManager::persistDevice);
    }

    @Override
    public Single<Device> patchDevice(Integer houseId, Integer deviceId, WorkdayTimeRangePatch workdayTimeRangePatch) {
        return dataSource.patchDevice(houseId, deviceId, workdayTimeRangePatch).doOnSuccess(cacheManager::persistDevice);
    }

    @Override
    public Single<Device> patchDevice(Integer houseId, Integer deviceId, ConfigPOST body) {
        return dataSource.patchDevice(houseId, deviceId, body).doOnSuccess(cacheManager::persistDevice);
    }

    @Override
    public Single<Device> patchDeviceConfiguration(Integer houseId, Integer deviceId, WorkdayTimeRangePatch.DeviceConfigurationPATCH body) {
        return dataSource.patchDeviceConfiguration(houseId, deviceId, body).doOnSuccess(cacheManager::persistDevice);
    }

    @Override
    public Single<Device> patchDeviceName(Integer houseId, Integer deviceId, WorkdayTimeRangePatch.DeviceNamePATCH deviceNamePATCH) {
        return dataSource.patchDeviceName(houseId, deviceId, deviceNamePATCH).doOnSuccess(cacheManager::persistDevice);
    }

    @Override
    public Single<Device> patchDevicePower(Integer houseId, Integer deviceId, WorkdayTimeRangePatch.DevicePowerPATCH devicePowerPATCH) {
        return dataSource.patchDevicePower(houseId, deviceId, devicePowerPATCH).doOnSuccess(cacheManager::persistDevice);
    }

    /**
     * Returns Completable, so unlike the neighbouring patch calls no device is cached.
     */
    @Override
    public Completable patchModuleSettings(Integer houseId, Integer deviceId, ModuleSettingsPATCH patch) {
        return dataSource.patchModuleSettings(houseId, deviceId, patch);
    }

    @Override
    public Single<Device> patchNeptunWiredLines(Integer houseId, Integer deviceId, NeptunWiredLinesPATCH neptunWiredLinesPATCH) {
        return dataSource.patchNeptunWiredLines(houseId, deviceId, neptunWiredLinesPATCH).doOnSuccess(cacheManager::persistDevice);
    }

    @Override
    public Single<Device> patchNeptunWirelessLines(Integer houseId, Integer deviceId, NeptunWirelessLinesPATCH neptunWirelessLinesPATCH) {
        return dataSource.patchNeptunWirelessLines(houseId, deviceId, neptunWirelessLinesPATCH).doOnSuccess(cacheManager::persistDevice);
    }

    @Override
    public Single<Device> patchZoneName(Integer houseId, Integer deviceId, SpecificSettingsPatch specificSettingsPatch) {
        return dataSource.patchZoneName(houseId, deviceId, specificSettingsPatch).doOnSuccess(cacheManager::persistDevice);
    }

    @Override
    public Single<Response<ResponseBody>> postChart(Integer houseId, Integer deviceId, ChartPOST chartPOST) {
        return dataSource.postChart(houseId, deviceId, chartPOST);
    }

    @Override
    public Single<Response<ResponseBody>> postLightMode(Integer houseId, Integer deviceId, LightModePost lightModePost) {
        return dataSource.postLightMode(houseId, deviceId, lightModePost);
    }

    @Override
    public Single<Response<ResponseBody>> postTemperatureLove(Integer houseId, Integer deviceId, TempLovePost tempLovePost) {
        return dataSource.postTemperatureLove(houseId, deviceId, tempLovePost);
    }

    @Override
    public Single<Response<ResponseBody>> postTeromregMode(Integer houseId, Integer deviceId, ModePOST postTeromregMode) {
        return dataSource.postTeromregMode(houseId, deviceId, postTeromregMode);
    }

    @Override
    public Observable<Response<ResponseBody>> postTeromregModeObservable(Integer houseId, Integer deviceId, ModePOST postTeromregMode) {
        return dataSource.postTeromregModeObservable(houseId, deviceId, postTeromregMode);
    }

    /**
     * The Observable<Void> and Single<Void> streams come straight from the source, and this class
     * adds no cache step for temperature posts.
     */
    @Override
    public Observable<Void> postTempObservable(Integer houseId, Integer deviceId, TempPOST tempPOST) {
        return dataSource.postTempObservable(houseId, deviceId, tempPOST);
    }

    @Override
    public Single<Void> postTemp(Integer houseId, Integer deviceId, TempPOST dr) {
        return dataSource.postTemp(houseId, deviceId, dr);
    }

    @Override
    public Single<List<TeploluxThermoStatistic>> getThermoStatistics(Device device, DateRange range) {
        // Mirrors getDeviceStatistics, including the write to session, but calls
        // getTeploluxThermoStatistic on the source.
        Integer deviceId = device.getId();
        Integer houseId = device.getHouse();
        session = range.getPeriod();
        String dateRangeStart = range.getStart().toString("YYYY-MM-dd");
        String dateRangeEnd = range.getEnd().toString("YYYY-MM-dd");
        String timeUnit = session.toLabel();
        return dataSource.getTeploluxThermoStatistic(houseId, deviceId, dateRangeStart, dateRangeEnd, timeUnit);
    }
}
