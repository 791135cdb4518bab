/*
 * Declares the Retrofit calls that read and change the devices of a house, along with their slots,
 * wireless sensors, counters and statistics. Most calls take the house key and the device id as
 * path parts. Many different bodies share one endpoint, above all the device URL
 * /houses/{house_pk}/devices/{id}/, where only the body class decides what JSON is sent. The
 * return type sets delivery: a Completable reports only success or failure, and a Single or
 * Observable of a model emits the converted body. A Response wrapper hands every HTTP status to
 * the caller to check. Every path here starts with a slash, so each one resolves from the host
 * root and ignores any path in the base URL.
 */
package com.telbelia.mscClient.network.sources;

import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.fragments.moduleControl.models.WirelessSensor;
import com.telbelia.mscClient.libraries.ExpansionModuleConfig;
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
import com.telbelia.mscClient.network.model.post.LineSettingsPOST;
import com.telbelia.mscClient.network.model.post.ModePOST;
import com.telbelia.mscClient.network.model.post.TempLovePost;
import com.telbelia.mscClient.network.model.post.TempPOST;
import com.telbelia.mscClient.network.model.post.ValvesPOST;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DevicesDataSource {

    /**
     * Posts the caller's list of MAC strings and gets back a list of strings. It is the only call
     * here that needs neither a house nor a device id.
     */
    @POST("/filter-orphan-devices/")
    Single<List<String>> getAvailableForConnectionDevices(@Body List<String> macs);

    /**
     * PATCH to the device's command/ subresource. The Completable completes on a 2xx reply, errors
     * with HttpException otherwise, and discards any reply body.
     */
    @PATCH("/houses/{house_pk}/devices/{id}/command/")
    Completable commandConnectSensors(@Path("house_pk") Integer housePk,
                              @Path("id") Integer deviceId,
                              @Body ConnectNewSensorsPATCH connectNewSensorsPATCH);

    @GET("/houses/{house}/devices/")
    Single<List<Device>> getDevicesSingle(@Path("house") Integer house);

    /**
     * Same GET as getDevicesSingle. A Retrofit Observable emits the one converted list and then
     * completes, which lets it chain with other Observable streams.
     */
    @GET("/houses/{house}/devices/")
    Observable<List<Device>> getDevices(@Path("house") Integer house);

    /**
     * Because the result is wrapped in Response, a 404 or other error status arrives as a normal
     * item, not as an error, so callers must test isSuccessful(). Only network or conversion
     * failures reach onError.
     */
    @DELETE("/houses/{house}/devices/{id}/")
    Observable<Response<ResponseBody>> deleteDevice(@Path("house") Integer house,
                          @Path("id") Integer id);

    /**
     * Removing a device from its group is a PATCH of the device itself with a DeviceGroupDelete
     * body, and the updated Device comes back.
     */
    @PATCH("/houses/{house_pk}/devices/{id}/")
    Single<Device> deleteFromGroup(@Path("house_pk") Integer housePk,
                              @Path("id") Integer deviceId,
                              @Body DeviceGroupDelete deviceGroupDelete);

    /**
     * This is one of many PATCH calls on the same device URL. Each differs only by body class, so
     * the JSON the converter writes for that class is the whole change request.
     */
    @PATCH("/houses/{house_pk}/devices/{id}/")
    Single<Device> patchZoneName(@Path("house_pk") Integer housePk,
                            @Path("id") Integer deviceId,
                            @Body SpecificSettingsPatch specificSettingsPatch);

    @GET("/houses/{house}/devices/{id}/")
    Single<Device> getDevice(@Path("house") Integer house,
                        @Path("id") Integer id);

    @POST("/houses/{house}/devices/")
    Single<Device> addDevice(@Path("house") Integer house,
                        @Body DevicePOST devicePOST);

    /**
     * PUT sends the full list of WirelessLinesConfigPut items for the device. patchWirelessLines
     * sends WirelessLinesConfigPatch items to the same URL.
     */
    @PUT("/houses/{house_pk}/devices/{id}/wireless_sensors/")
    Completable putWirelessLines(@Path("house_pk") Integer housePk,
                         @Path("id") Integer deviceId,
                         @Body List<WirelessLinesConfigPut> wirelessLinesConfigPuts);

    @PATCH("/houses/{house_pk}/devices/{id}/wireless_sensors/")
    Completable patchWirelessLines(@Path("house_pk") Integer housePk,
                           @Path("id") Integer deviceId,
                           @Body List<WirelessLinesConfigPatch> wirelessLinesConfigPatches);

    /**
     * The body classes nested in WorkdayTimeRangePatch carry the configuration, power and name
     * patches, and all of them go to the device URL.
     */
    @PATCH("/houses/{house_pk}/devices/{id}/")
    Single<Device> patchDeviceConfiguration(@Path("house_pk") Integer housePk,
                                       @Path("id") Integer deviceId,
                                       @Body WorkdayTimeRangePatch.DeviceConfigurationPATCH deviceConfigurationPatch);

    @PATCH("/houses/{house_pk}/devices/{id}/")
    Single<Device> patchDevicePower(@Path("house_pk") Integer housePk,
                               @Path("id") Integer deviceId,
                               @Body WorkdayTimeRangePatch.DevicePowerPATCH devicePowerPatch);

    /**
     * Wired and wireless line patches go to the device URL itself, not to the wireless_sensors/
     * subresource used by putWirelessLines.
     */
    @PATCH("/houses/{house_pk}/devices/{id}/")
    Single<Device> patchNeptunWiredLines(@Path("house_pk") Integer housePk,
                                    @Path("id") Integer deviceId,
                                    @Body NeptunWiredLinesPATCH neptunWiredLinesPATCH);

    @PATCH("/houses/{house_pk}/devices/{id}/")
    Single<Device> patchNeptunWirelessLines(@Path("house_pk") Integer housePk,
                                       @Path("id") Integer deviceId,
                                       @Body NeptunWirelessLinesPATCH neptunWirelessLinesPatch);

    @PATCH("/houses/{house_pk}/devices/{id}/")
    Single<Device> patchDeviceName(@Path("house_pk") Integer housePk,
                              @Path("id") Integer deviceId,
                              @Body WorkdayTimeRangePatch.DeviceNamePATCH devicePowerPatch);

    /**
     * Observable twin of patchCharts, with the same URL and body. It emits one updated Device and
     * then completes.
     */
    @PATCH("/houses/{house_pk}/devices/{id}/")
    Observable<Device> patchChartsObservable(@Path("house_pk") Integer housePk,
                       @Path("id") Integer deviceId,
                       @Body ChartsPATCH chartsPATCH);

    /**
     * Slot calls add the slot number as a third path part. patchSlots and patchRs485 hit the same
     * slot URL with different bodies, and the Completable drops the reply body.
     */
    @PATCH("/houses/{house_pk}/devices/{id}/slots/{slot_number}/")
    Completable patchSlots(@Path("house_pk") Integer housePk,
                   @Path("id") Integer deviceId,
                   @Path("slot_number") Integer slotNumber,
                   @Body SlotsPATCH slotsPATCH);

    @PATCH("/houses/{house_pk}/devices/{id}/slots/{slot_number}/")
    Completable patchRs485(@Path("house_pk") Integer housePk,
                   @Path("id") Integer deviceId,
                   @Path("slot_number") Integer slotNumber,
                   @Body Rs485Patch rs485Patch);

    @POST("/houses/{house_pk}/devices/{id}/dry_flag/") Completable
    postDryFlag(@Path("house_pk") Integer housePk,
                @Path("id") Integer deviceId,
                @Body DryPOST dryPOST);

    /**
     * Response<ResponseBody> leaves the body raw and the status unchecked for the caller.
     * postTeromregModeObservable posts the same ModePOST to the same URL as a one-item stream.
     */
    @POST("/houses/{house_pk}/devices/{id}/mode/")
    Single<Response<ResponseBody>> postTeromregMode(@Path("house_pk") Integer housePk,
                               @Path("id") Integer deviceId,
                               @Body ModePOST modeGroupPOST);

    @POST("/houses/{house_pk}/devices/{id}/mode/")
    Observable<Response<ResponseBody>> postTeromregModeObservable(@Path("house_pk") Integer housePk,
                                       @Path("id") Integer deviceId,
                                       @Body ModePOST modeGroupPOST);

    /**
     * The temperature/ URL is shared by three methods: this one with TempLovePost, and postTemp
     * and postTempObservable with TempPOST.
     */
    @POST("/houses/{house_pk}/devices/{id}/temperature/")
    Single<Response<ResponseBody>> postTemperatureLove(@Path("house_pk") Integer housePk,
                                  @Path("id") Integer deviceId,
                                  @Body TempLovePost tempPOST);

    @POST("/houses/{house_pk}/devices/{id}/temperature/")
    Single<Void> postTemp(@Path("house_pk") Integer housePk,
                      @Path("id") Integer deviceId,
                      @Body TempPOST tempPOST);

    @POST("/houses/{house_pk}/devices/{id}/temperature/")
    Observable<Void> postTempObservable(@Path("house_pk") Integer housePk,
                      @Path("id") Integer deviceId,
                      @Body TempPOST tempPOST);

    @POST("/houses/{house_pk}/devices/{id}/light_mode/")
    Single<Response<ResponseBody>> postLightMode(@Path("house_pk") Integer housePk,
                           @Path("id") Integer deviceId,
                           @Body LightModePost lightModePost);

    @POST("/houses/{house_pk}/devices/{id}/bright/")
    Single<Response<ResponseBody>> postBrightness(@Path("house_pk") Integer housePk,
                            @Path("id") Integer deviceId,
                            @Body BrightnessPost brightnessPost);

    @POST("/houses/{house_pk}/devices/{id}/chart/")
    Single<Response<ResponseBody>> postChart(@Path("house_pk") Integer housePk,
                        @Path("id") Integer deviceId,
                        @Body ChartPOST chartPOST);

    /**
     * This is the only house key here typed as a primitive int, so it can never be null. For every
     * Integer path value, Retrofit rejects null with IllegalArgumentException when the request is
     * built.
     */
    @POST("/houses/{house_pk}/devices/{id}/lines_in_settings/")
    Single<Void> postLinesSettings(@Path("house_pk") int housePk,
                                @Path("id") Integer deviceId,
                                @Body LineSettingsPOST lineSettingsPOST);

    /**
     * This sends a POST, not a PATCH, to the same lines_in_settings/ URL as postLinesSettings,
     * with a LineInPOST body and the reply body left unparsed.
     */
    @POST("/houses/{house_pk}/devices/{id}/lines_in_settings/")
    Single<ResponseBody> patchLineIn(@Path("house_pk") Integer housePk,
                      @Path("id") Integer deviceId,
                      @Body LineInPOST lineInPOST);

    @PATCH("/houses/{house_pk}/devices/{id}/relay_events/")
    Completable patchRelayEvents(@Path("house_pk") Integer housePk,
                         @Path("id") Integer deviceId,
                         @Body RelayEventsPATCH relayEventsPATCH);

    /**
     * Sends WireLinesPATCH to module_settings/, the same URL that patchModuleSettings uses with
     * ModuleSettingsPATCH.
     */
    @PATCH("/houses/{house_pk}/devices/{id}/module_settings/")
    Completable patchWireLines(@Path("house_pk") Integer housePk,
                         @Path("id") Integer deviceId,
                         @Body WireLinesPATCH wireLinesPATCH);

    @POST("/houses/{house_pk}/devices/{id}/valve_settings/")
    Completable postValveSettings(@Path("house_pk") Integer housePk,
                @Path("id") Integer deviceId,
                @Body ValvesPOST valvesPOST);

    @PATCH("/houses/{house_pk}/devices/{id}/module_settings/")
    Completable patchModuleSettings(@Path("house_pk") Integer housePk,
                        @Path("id") Integer deviceId,
                        @Body ModuleSettingsPATCH moduleSettingsPATCH);

    /**
     * Four overloads named patchDevice target the device URL. Java picks one by the declared type
     * of the body argument, so that type decides which class is serialised. The Device overload
     * sends a whole Device model as the patch body.
     */
    @PATCH("/houses/{house_pk}/devices/{id}/")
    Single<Device> patchDevice(@Path("house_pk") Integer housePk,
                          @Path("id") Integer deviceId,
                          @Body ConfigPOST configPOST);

    @PATCH("/houses/{house_pk}/devices/{id}/")
    Single<Device> patchDevice(@Path("house_pk") Integer housePk,
                          @Path("id") Integer deviceId,
                          @Body WorkdayTimeRangePatch workdaysPATCH);

    @PATCH("/houses/{house_pk}/devices/{id}/")
    Single<Device> patchDevice(@Path("house_pk") Integer housePk,
                          @Path("id") Integer deviceId,
                          @Body VacationTimeRangePatch vacationPATCH);

    @PATCH("/houses/{house_pk}/devices/{id}/")
    Single<Device> patchDevice(@Path("house_pk") Integer housePk,
                          @Path("id") Integer deviceId,
                          @Body Device body);

    @PATCH("/houses/{house_pk}/devices/{id}/")
    Single<Device> patchCharts(@Path("house_pk") Integer housePk,
                          @Path("id") Integer deviceId,
                          @Body ChartsPATCH body);

    /**
     * Dates and interval go into the query exactly as given, and the parameter named resolution
     * fills the interval key. Retrofit leaves out any query parameter whose value is null.
     */
    @GET("/statistic/houses/{house_pk}/devices/{id}/")
    Single<List<DeviceStatistic>> getDeviceStatistic(@Path("house_pk") Integer housePk,
                                                @Path("id") Integer deviceId,
                                                @Query("date_from") String dateFrom,
                                                @Query("date_to") String dateTo,
                                                @Query("interval") String resolution);

    @PATCH("/houses/{house_pk}/devices/{id}/")
    Observable<Device> patchTimeSettingsObservable(@Path("house_pk") Integer housePk,
                                          @Path("id") Integer deviceId,
                                          @Body TimeSettingPATCH body);

    /**
     * Same query trio as getDeviceStatistic, but under the temperature/ statistic path, and each
     * item is converted into TeploluxThermoStatistic.
     */
    @GET("/statistic/houses/{house_pk}/devices/{id}/temperature/")
    Single<List<TeploluxThermoStatistic>> getTeploluxThermoStatistic(@Path("house_pk") Integer housePk,
                                                                @Path("id") Integer deviceId,
                                                                @Query("date_from") String dateFrom,
                                                                @Query("date_to") String dateTo,
                                                                @Query("interval") String resolution);

    /**
     * getCountersSlot and getRs485Slot read the same slot URL. Retrofit passes the full generic
     * return type to the converter, so the type argument decides how the slot JSON is parsed. The
     * caller must pick the variant that fits that slot.
     */
    @GET("/houses/{house_pk}/devices/{id}/slots/{slot_number}/")
    Single<ExpansionModuleConfig<ExpansionModuleStatus.ModuleCounters>> getCountersSlot(@Path("house_pk") Integer housePk,
                                                                                    @Path("id") Integer deviceId,
                                                                                    @Path("slot_number") Integer slotNumber);

    @GET("/houses/{house_pk}/devices/{id}/slots/{slot_number}/")
    Single<ExpansionModuleConfig<ExpansionModuleStatus.ModuleRs485>> getRs485Slot(@Path("house_pk") Integer housePk,
                                                                             @Path("id") Integer deviceId,
                                                                             @Path("slot_number") Integer slotNumber);

    /**
     * Reads the device's wireless sensors as WirelessSensor models. This is a different type from
     * the config classes that putWirelessLines and patchWirelessLines send.
     */
    @GET("/houses/{house_pk}/devices/{id}/wireless_sensors")
    Single<List<WirelessSensor>> getWirelessInfo(@Path("house_pk") Integer housePk,
                                            @Path("id") Integer deviceId);

    @GET("/houses/{house_pk}/devices/{id}/counters/")
    Single<List<Counter>> getCounters(@Path("house_pk") Integer housePk,
                                 @Path("id") Integer deviceId);

    /**
     * patchCounter and patchCounters both address one counter by its line number. The first sends
     * a whole Counter, the second a CountersPatch, and both convert the reply into a Counter.
     */
    @PATCH("/houses/{house_pk}/devices/{id}/counters/{line_number}/")
    Single<Counter> patchCounter(@Path("house_pk") Integer housePk,
                          @Path("id") Integer deviceId,
                          @Path("line_number") Integer lineNumber,
                          @Body Counter counter);

    @PATCH("/houses/{house_pk}/devices/{id}/counters/{line_number}/")
    Single<Counter> patchCounters(@Path("house_pk") Integer housePk,
                            @Path("id") Integer deviceId,
                            @Path("line_number") Integer lineNumber,
                            @Body CountersPatch counter);
}
