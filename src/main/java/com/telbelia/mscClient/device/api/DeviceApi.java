/*
 * Declares the device operations the app calls, each returning an RxJava source: Single for one
 * result, Completable where only success or failure is signalled, and Observable for stream-shaped
 * results. Most methods take a group id together with a device or module id, so each call
 * addresses one device inside a group. DeviceApiHolder hands out two implementations:
 * DeviceApiImpl as the local one and DevicesRepositoryImpl as the remote one. In DeviceApiImpl,
 * work runs only when the returned source is subscribed.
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
import io.reactivex.Single;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Response;

public interface DeviceApi {

    Observable<Device> patchTimeSetting(Integer deviceGroupId, Integer deviceId, TimeSettingPATCH timeSettingPatch);

    /**
     * No device id is passed; the caller learns the created device from the emitted Device.
     */
    Single<Device> addDevice(Integer groupId, DevicePOST devicePOST);

    /**
     * These ids are primitive int, unlike the Integer ids elsewhere, so a null Integer held by a
     * caller throws NullPointerException at unboxing before this method is entered.
     */
    Completable patchRs485(int groupId, int deviceId, int rsNumber, Rs485Patch rs485Patch);

    Completable patchSlots(int groupId, int deviceId, int slotNumber, SlotsPATCH slotsPATCH);

    Completable patchWireLines(int groupId, int deviceId, WireLinesPATCH wireLinesPATCH);

    /**
     * In DeviceApiImpl the device row is kept and only stamped with sync status 2, and the stream
     * emits one successful response with no body and then completes.
     */
    Observable<Response<ResponseBody>> deleteDevice(Integer groupId, Integer deviceId);

    /**
     * The local implementation finds the device by deviceNumber used as its primary id and sets
     * its group to -1 rather than removing the row.
     */
    Single<Device> deleteFromGroup(Integer groupId, Integer deviceNumber, DeviceGroupDelete deviceGroupDelete);

    Single<ExpansionModuleConfig<ExpansionModuleStatus.ModuleCounters>> getModuleCounters(int groupId, int deviceNumber, int channel);

    Completable connectNewSensors(int groupId, int moduleId, ConnectNewSensorsPATCH connectNewSensorsPATCH);

    /**
     * Locally this is every row of the counter table, with no filter by group or device.
     */
    Single<List<Counter>> getAllCounters();

    Single<List<String>> getAvailableForConnectionDevices(List<String> slugs);

    /**
     * Locally the counters are filtered by deviceNumber alone, and an empty list counts as
     * success, not as an error.
     */
    Single<List<Counter>> getCounters(Integer groupId, Integer deviceNumber);

    /**
     * Locally both ids matter: the device is looked for among the list returned for groupId, and
     * if it is not there the Single fails with ApiException.
     */
    Single<Device> getDevice(Integer groupId, Integer deviceId);

    /**
     * Locally the whole list for the group arrives as a single onNext item.
     */
    Observable<List<Device>> getDevices(Integer deviceGroupId);

    Single<List<WirelessSensor>> getWirelessInfo(Integer groupId, Integer deviceId);

    Completable patchRelayEvents(int groupId, int deviceId, RelayEventsPATCH relayEventsPATCH);

    /**
     * The emitted Counter is read back from storage after the passed one is saved, so it reflects
     * what was stored, not the argument object.
     */
    Single<Counter> updateCounter(int groupId, int deviceId, int line, Counter counter);

    Single<ResponseBody> postLineIn(int groupId, int deviceId, LineInPOST LineInPOST);

    /**
     * Both statistics calls take the whole Device and a DateRange instead of the group and device
     * ids the other calls use.
     */
    Single<List<DeviceStatistic>> getDeviceStatistics(Device device, DateRange dateRange);

    Completable postDry(Integer groupId, Integer deviceId, DryPOST dryPOST);

    Completable patchWirelessLinesConfig(int groupId, int deviceId, List<WirelessLinesConfigPatch> wirelessLinesConfigPatch);

    Completable putWirelessLinesConfig(int groupId, int deviceId, List<WirelessLinesConfigPut> wirelessLinesConfigPuts);

    Completable postValves(Integer groupId, Integer deviceId, ValvesPOST valvesPOST);

    Single<Response<ResponseBody>> postBrightness(Integer groupId, Integer deviceId, BrightnessPost brightnessPost);

    /**
     * Locally this copies the comfort and economical chart temperatures onto the stored device and
     * stamps it with sync status 1 before saving.
     */
    Single<Device> patchCharts(Integer groupId, Integer moduleId, ChartsPATCH charts);

    Observable<Device> patchChartsObservable(Integer groupId, Integer moduleId, ChartsPATCH chartsPATCH);

    /**
     * The three patchDevice overloads differ only in the static type of the third argument, so a
     * call passing a bare null there is ambiguous and will not compile; casting the null selects
     * one overload.
     */
    Single<Device> patchDevice(Integer groupId, Integer moduleId, VacationTimeRangePatch timeSetting);

    Single<Device> patchDevice(Integer groupId, Integer moduleId, WorkdayTimeRangePatch deviceConfig);

    Single<Device> patchDevice(Integer groupId, Integer moduleId, ConfigPOST configPOST);

    Single<Device> patchDeviceConfiguration(Integer groupId, Integer moduleId, WorkdayTimeRangePatch.DeviceConfigurationPATCH deviceConfigurationPATCH);

    /**
     * The name and power patches are nested types of WorkdayTimeRangePatch; locally each changes
     * one field, stamps the device with status 1 and saves it.
     */
    Single<Device> patchDeviceName(Integer groupId, Integer moduleId, WorkdayTimeRangePatch.DeviceNamePATCH deviceName);

    Single<Device> patchDevicePower(Integer groupId, Integer moduleId, WorkdayTimeRangePatch.DevicePowerPATCH devicePower);

    Completable patchModuleSettings(Integer groupId, Integer moduleId, ModuleSettingsPATCH moduleSettingsPATCH);

    Single<Device> patchNeptunWiredLines(Integer groupId, Integer deviceId, NeptunWiredLinesPATCH neptunWiredLinesPATCH);

    Single<Device> patchNeptunWirelessLines(Integer groupId, Integer deviceId, NeptunWirelessLinesPATCH neptunWirelessLinesPATCH);

    Single<Device> patchZoneName(Integer groupId, Integer moduleId, SpecificSettingsPatch zoneName);

    Single<Response<ResponseBody>> postChart(Integer groupId, Integer moduleId, ChartPOST chart);

    Single<Response<ResponseBody>> postLightMode(Integer groupId, Integer moduleId, LightModePost lightMode);

    Single<Response<ResponseBody>> postTemperatureLove(Integer groupId, Integer moduleId, TempLovePost tempLove);

    /**
     * Takes the same arguments as postTeromregModeObservable; the two differ only in the type of
     * source returned.
     */
    Single<Response<ResponseBody>> postTeromregMode(Integer groupId, Integer moduleId, ModePOST mode);

    Observable<Response<ResponseBody>> postTeromregModeObservable(Integer groupId, Integer moduleId, ModePOST mode);

    Observable<Void> postTempObservable(Integer groupId, Integer deviceId, TempPOST TempPOST);

    Single<Void> postTemp(Integer groupId, Integer deviceId, TempPOST tempPOST);

    Single<List<TeploluxThermoStatistic>> getThermoStatistics(Device device, DateRange dateRange);

}
