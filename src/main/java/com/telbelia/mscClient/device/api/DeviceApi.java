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

import e.b.b_2;
import e.b.m;
import e.b.u;

import h.d0;

import java.util.List;

import retrofit2.Response;

/**
 * Device operations keyed by group id, then device or module id. DeviceApiHolder exposes both
 * DeviceApiImpl and DevicesRepositoryImpl through this interface, so every method added here must
 * be implemented in both.
 */
public interface DeviceApi {

    m<Device> patchTimeSetting(Integer deviceGroupId, Integer deviceId, TimeSettingPATCH timeSettingPatch);

    u<Device> addDevice(Integer groupId, DevicePOST devicePOST);

    b_2 patchRs485(int groupId, int deviceId, int rsNumber, Rs485Patch rs485Patch);

    b_2 patchSlots(int groupId, int deviceId, int slotNumber, SlotsPATCH slotsPATCH);

    b_2 patchWireLines(int groupId, int deviceId, WireLinesPATCH wireLinesPATCH);

    m<Response<d0>> deleteDevice(Integer groupId, Integer deviceId);

    /**
     * deviceNumber is the device id. DeviceApiImpl looks the device up by it and sets its group to
     * -1 instead of deleting the row.
     */
    u<Device> deleteFromGroup(Integer groupId, Integer deviceNumber, DeviceGroupDelete deviceGroupDelete);

    u<ExpansionModuleConfig<ExpansionModuleStatus.ModuleCounters>> getModuleCounters(int groupId, int deviceNumber, int channel);

    b_2 connectNewSensors(int groupId, int moduleId, ConnectNewSensorsPATCH connectNewSensorsPATCH);

    u<List<Counter>> getAllCounters();

    u<List<String>> getAvailableForConnectionDevices(List<String> slugs);

    /**
     * deviceNumber selects the counters; DeviceApiImpl does not use groupId here.
     */
    u<List<Counter>> getCounters(Integer groupId, Integer deviceNumber);

    /**
     * DeviceApiImpl searches only the devices of groupId, so a device stored under another group
     * is not found.
     */
    u<Device> getDevice(Integer groupId, Integer deviceId);

    m<List<Device>> getDevices(Integer deviceGroupId);

    u<List<WirelessSensor>> getWirelessInfo(Integer groupId, Integer deviceId);

    b_2 patchRelayEvents(int groupId, int deviceId, RelayEventsPATCH relayEventsPATCH);

    /**
     * line must equal Counter.getLine() as decimal text, e.g. 3 matches "3", or DeviceApiImpl
     * reports ApiException.
     */
    u<Counter> updateCounter(int groupId, int deviceId, int line, Counter counter);

    u<d0> postLineIn(int groupId, int deviceId, LineInPOST LineInPOST);

    u<List<DeviceStatistic>> getDeviceStatistics(Device device, DateRange dateRange);

    b_2 postDry(Integer groupId, Integer deviceId, DryPOST dryPOST);

    b_2 patchWirelessLinesConfig(int groupId, int deviceId, List<WirelessLinesConfigPatch> wirelessLinesConfigPatch);

    b_2 putWirelessLinesConfig(int groupId, int deviceId, List<WirelessLinesConfigPut> wirelessLinesConfigPuts);

    b_2 postValves(Integer groupId, Integer deviceId, ValvesPOST valvesPOST);

    u<Response<d0>> postBrightness(Integer groupId, Integer deviceId, BrightnessPost brightnessPost);

    u<Device> patchCharts(Integer groupId, Integer moduleId, ChartsPATCH charts);

    /**
     * Takes the same arguments as patchCharts with a different result type, so both must be kept
     * in step.
     */
    m<Device> patchChartsObservable(Integer groupId, Integer moduleId, ChartsPATCH chartsPATCH);

    /**
     * The three patchDevice overloads differ only in the body type, so a bare null body needs a
     * cast to compile.
     */
    u<Device> patchDevice(Integer groupId, Integer moduleId, VacationTimeRangePatch timeSetting);

    u<Device> patchDevice(Integer groupId, Integer moduleId, WorkdayTimeRangePatch deviceConfig);

    u<Device> patchDevice(Integer groupId, Integer moduleId, ConfigPOST configPOST);

    u<Device> patchDeviceConfiguration(Integer groupId, Integer moduleId, WorkdayTimeRangePatch.DeviceConfigurationPATCH deviceConfigurationPATCH);

    u<Device> patchDeviceName(Integer groupId, Integer moduleId, WorkdayTimeRangePatch.DeviceNamePATCH deviceName);

    u<Device> patchDevicePower(Integer groupId, Integer moduleId, WorkdayTimeRangePatch.DevicePowerPATCH devicePower);

    b_2 patchModuleSettings(Integer groupId, Integer moduleId, ModuleSettingsPATCH moduleSettingsPATCH);

    u<Device> patchNeptunWiredLines(Integer groupId, Integer deviceId, NeptunWiredLinesPATCH neptunWiredLinesPATCH);

    u<Device> patchNeptunWirelessLines(Integer groupId, Integer deviceId, NeptunWirelessLinesPATCH neptunWirelessLinesPATCH);

    u<Device> patchZoneName(Integer groupId, Integer moduleId, SpecificSettingsPatch zoneName);

    u<Response<d0>> postChart(Integer groupId, Integer moduleId, ChartPOST chart);

    u<Response<d0>> postLightMode(Integer groupId, Integer moduleId, LightModePost lightMode);

    u<Response<d0>> postTemperatureLove(Integer groupId, Integer moduleId, TempLovePost tempLove);

    u<Response<d0>> postTeromregMode(Integer groupId, Integer moduleId, ModePOST mode);

    m<Response<d0>> postTeromregModeObservable(Integer groupId, Integer moduleId, ModePOST mode);

    /**
     * postTempObservable and postTemp take the same arguments and differ only in result type.
     */
    m<Void> postTempObservable(Integer groupId, Integer deviceId, TempPOST TempPOST);

    u<Void> postTemp(Integer groupId, Integer deviceId, TempPOST tempPOST);

    u<List<TeploluxThermoStatistic>> getThermoStatistics(Device device, DateRange dateRange);

}
