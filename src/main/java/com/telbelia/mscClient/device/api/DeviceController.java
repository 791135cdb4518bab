/*
 * Keeps the devices of the selected house in one shared list and sends device requests either to
 * the remote API or, in local mode, to the BaseDevice controllers attached to each device.
 * selectGroup and loadGroupDevices zip devices, counters and groups into mergeDevices, which
 * rebuilds the shared list and reuses controllers of devices already held. setWorkMode switches
 * between the two modes: leaving local mode disconnects the controllers, entering it marks them
 * unconnected and starts a repeating broadcast search that assigns IPs by MAC. The instance
 * registers on the default EventBus when built, and its @Subscribe handlers drive local updates,
 * server reloads and pausing, posting events back when they finish. Most write requests first
 * restart the target device's update timeout, then return the API stream with schedulers applied.
 */
package com.telbelia.mscClient.device.api;

import android.annotation.SuppressLint;
import android.util.Log;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.events.Counter2;
import com.telbelia.mscClient.events.ErrorHolder;
import com.telbelia.mscClient.events.Handle;
import com.telbelia.mscClient.events.Layer;
import com.telbelia.mscClient.events.Marker;
import com.telbelia.mscClient.events.Quantity;
import com.telbelia.mscClient.events.Step;
import com.telbelia.mscClient.events.Tracker;
import com.telbelia.mscClient.helpers.DeviceLineUtils;
import com.telbelia.mscClient.error.ApiException;
import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.fragments.moduleControl.models.WirelessSensor;
import com.telbelia.mscClient.libraries.ExpansionModuleConfig;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.libraries.devices.BroadcastInit;
import com.telbelia.mscClient.libraries.devices.ChartData;
import com.telbelia.mscClient.libraries.devices.DeviceFactory;
import com.telbelia.mscClient.libraries.devices.WaterDevice;
import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.network.api.RxSchedulers;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.esptouch.ConnectionCheck;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.DeviceStatistic;
import com.telbelia.mscClient.network.model.ExpansionModuleStatus;
import com.telbelia.mscClient.network.model.Group;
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
import com.telbelia.mscClient.control.lines.LinesFragment;
import com.telbelia.mscClient.statistics.model.DateRange;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;

import okhttp3.ResponseBody;

import java.net.SocketTimeoutException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

/**
 * The singleSchedulers() instance method and the static observable and completable scheduler
 * transformers used throughout come from RxSchedulers.
 */
public class DeviceController extends RxSchedulers {

    /**
     * Tag for the error-level logs of the disconnect, the broadcast retry count and
     * performBroadcast.
     */
    private static final String TAG = "s0";

    /**
     * Internet mode sends requests through remoteSource.getRemoteApi(); local mode works on the
     * BaseDevice controllers attached to the loaded devices.
     */
    public enum WorkMode2 {InternetWorkMode, LocalWorkMode}

    /**
     * Gives access to both the remote API and the local API, from which loadCounters reads the
     * stored counters.
     */
    private DeviceApiHolder remoteSource;
    /**
     * Only setWorkMode changes this, and it ignores calls that repeat the current mode, so a
     * switch's side effects happen once per actual change.
     */
    private WorkMode2 workMode = WorkMode2.InternetWorkMode;

    /**
     * Shared by every lookup, merge and broadcast pass; it is replaced with a fresh empty list
     * when another house is selected, which drops the controllers held so far.
     */
    private List<Device> devices;

    /**
     * Used here only for getHouseCounters when devices come from the server.
     */
    private HousesRepository urlBuilder;
    /**
     * Supplies the cached devices and groups and receives notifyDevicesUpdated whenever a loaded
     * or refreshed list is ready.
     */
    private GroupRepository deviceStore;

    /**
     * -1 means no house has been chosen yet; updateFromServer reloads only when this is zero or
     * more, and selectGroup compares against it to decide between a reload and the held list.
     */
    private int currentGroupId = -1;
    /**
     * Retry count of the broadcast search; it is set to 0 before each new search and stops the
     * retries once it has reached 7.
     */
    private int noAnswerCount = 0;
    /**
     * Failed server reloads in updateFromServer; successes do not reset it, only the switch to
     * local mode on the third failure does.
     */
    private int errorCount = 0;
    /**
     * Set at the end of a broadcast search and cleared when loadGroupDevices sees a connection
     * while still in local mode; performBroadcast posts its event only while this is true.
     */
    private boolean broadcastCompleted = false;
    /**
     * Its isConnected answer decides between cache and server in loadGroupDevices and sets the
     * work mode in updateFromServer.
     */
    private ConnectionCheck networkChecker;

    /**
     * While true, updateDevicesList, updateFromServer and performBroadcast return without doing
     * anything.
     */
    private boolean updatesPaused = false;
    /** Set by the splash screen once its start-up requests have finished; nothing reads it yet. */
    private Boolean ready = false;

    /**
     * All collaborators are handed in; the device list starts empty so lookups made before the
     * first load just find nothing.
     */
    public DeviceController(DeviceApiHolder api,
                            HousesRepository urlBuilder,
                            GroupRepository deviceStore,
                            ConnectionCheck checker) {

        this.urlBuilder = urlBuilder;
        this.deviceStore = deviceStore;
        this.remoteSource = api;
        devices = new ArrayList<>();
        networkChecker = checker;
        // Registration comes last, after the list and checker are set, because the @Subscribe
        // handlers below read both.
        EventBus.getDefault().register(this);
    }

    /**
     * Lets configuration changes reach the device directly in local mode, returning the same model
     * as the remote call would.
     */
    private Single<Device> applyConfigLocally(int deviceId, String configuration) {
        try {
            // The lookup runs at call time, not at subscription; requireDeviceById gives null for
            // an unknown id rather than throwing.
            Device foundDevice = requireDeviceById(deviceId);
            // Deferring means the configuration is written to the controller only when the caller
            // subscribes, and again on each further subscription.
            return Single.defer(() -> Single.fromCallable(() -> {
                foundDevice.getLocalBaseDevice().applyConfig(configuration);
                return foundDevice;
            }).compose(singleSchedulers()));
        } catch (Exception exception) {
            exception.printStackTrace();
            // A Single that never signals, so the caller sees neither success nor error.
            return Single.never();
        }
    }

    /**
     * Keeps only the devices that belong to a group.
     */
    private List<Device> filterGroupedDevices(List<Device> list) {
        // Order is kept: devices with groups 0, 3 and 0 give a one-element list holding the
        // group-3 device.
        List<Device> filteredDevices = new ArrayList<>();

        for (Device device : list) {
            if (device.group != 0) {
                filteredDevices.add(device);
            }
        }

        return filteredDevices;
    }

    /**
     * For a new house the result is the cached devices of that house with their stored counters
     * attached; for the current house it is the held list itself, not a copy.
     */
    @SuppressLint("CheckResult")
    public Single<List<Device>> selectGroup(int groupId) {
        SingleOnSubscribe<List<Device>> source;

        // A different id starts a fresh load; the same id answers at once from the held list.
        if (groupId != currentGroupId) {
            currentGroupId = groupId;
            devices = null;
            // With an empty list, mergeDevices finds no earlier entries, so every device of the
            // new house gets a controller just made by DeviceFactory.
            devices = new ArrayList<>();

            Single<List<Device>> cachedDevicesSource = deviceStore.getGroupCache().getDevicesByHouse(groupId);
            Single<List<Group>> groupsSource =
                    deviceStore.loadGroups(groupId);
            Single<List<Counter>> countersSource = loadCounters();

            // The returned Single is not subscribed, so only the work loadGroupDevices does before
            // returning happens here, such as switching the work mode and, with a connection and a
            // list held in local mode, starting the disconnect.
            loadGroupDevices(groupId);
            // The zip runs only when the caller subscribes to the returned Single, and each
            // subscription starts its own zip.
            source = emitter -> {
                // The zip emits once all three sources have succeeded, in this order, and fails as
                // soon as any one fails.
                Single.zip(countersSource,
                        cachedDevicesSource,
                        groupsSource,
                        this::linkCountersToDevices)
                        .compose(singleSchedulers())
                        .doOnError(Throwable::printStackTrace)
                        .subscribe((list, throwable) -> {
                            // The two-argument subscribe form gets either the list or the error,
                            // so exactly one of these branches is taken.
                            if (throwable != null) {
                                emitter.onError(throwable);
                            } else {
                                emitter.onSuccess(list);
                            }
                        });
            };
        } else {
            source = emitter -> {
                // Holds only if the list was set to null elsewhere, since every path in this class
                // assigns a new list right after clearing it.
                if (devices == null) {
                    emitter.onError(new ApiException());
                } else {
                    emitter.onSuccess(devices);
                }
            };
        }

        return Single.create(source);
    }

    /**
     * Loads the devices of the house: from the local cache when there is no connection,
     * otherwise from the server.
     */
    @SuppressLint("CheckResult")
    public Single<List<Device>> loadGroupDevices(int houseId) {
        // Without a connection the data comes from the cache and the mode becomes local; with one
        // it comes from the server, and the mode is not changed here, so a switch back to internet
        // mode is left to setWorkMode callers such as updateFromServer.
        SingleOnSubscribe<List<Device>> source;

        if (!networkChecker.isConnected()) {
            // A change to local mode marks each controller unconnected and starts the broadcast
            // search at once, before the returned Single is subscribed.
            setWorkMode(WorkMode2.LocalWorkMode);

            // Set at call time so updateFromServer and the Counter2 posted by updateDevicesList
            // refer to this house even while loading is still pending.
            currentGroupId = houseId;

            Single<List<Device>> cachedDevicesSource = deviceStore.getGroupCache().getDevicesByHouse(houseId);

            Single<List<Group>> groupsSource =
                    deviceStore.loadGroups(houseId);

            Single<List<Counter>> countersSource = loadCounters();

            source = emitter -> loadDevicesWithFallback(countersSource, cachedDevicesSource, groupsSource, emitter);
        } else {
            if (getWorkMode() == WorkMode2.LocalWorkMode) {
                // Returning online from local mode: clearing the flag keeps performBroadcast from
                // posting until a new search has finished.
                broadcastCompleted = false;
                if (devices != null) {
                    // The disconnect runs inside the deferred supplier, so it happens only once
                    // this subscription is made.
                    Single.defer(this::disconnectDevicesAsync)
                            .compose(singleSchedulers())
                            .subscribe(new SingleObserver<Void>() {
                                @Override
                                public void onSubscribe(io.reactivex.disposables.Disposable bd) {

                                }

                                @Override
                                public void onSuccess(Void aVoid) {

                                }

                                @Override
                                public void onError(Throwable other) {
                                    // A timeout is the only failure turned into a user message;
                                    // other errors are dropped.
                                    if (other instanceof SocketTimeoutException) {
                                        EventBus.getDefault().post(new Quantity(R.string.server_not_found));
                                    }
                                }
                            });
                }
            }

            // The list is replaced only when the house changes, so reloading the same house lets
            // mergeDevices keep the existing controllers.
            if (houseId != currentGroupId) {
                devices = null;
                devices = new ArrayList<>();
            }
            currentGroupId = houseId;

            // getDevices returns an Observable; singleOrError turns it into a Single that fails
            // when it emits no item or more than one.
            Single<List<Device>> listSource = remoteSource.getRemoteApi().getDevices(houseId).singleOrError();
            // The group list is only needed for the zip to complete; mergeDevicesWithCounters does
            // not read it.
            Single<List<Group>> cachedGroupInfoSource = deviceStore.selectHouse(houseId);
            source = emitter -> loadDevicesRemote(listSource, houseId, cachedGroupInfoSource, emitter);
        }
        return Single.create(source);
    }

    /**
     * Calls disconnect on every controller that exists, skipping devices without one; the Void
     * null return lets it be used where a value is expected.
     */
    private Void disconnectDevices() {
        if (devices == null) {
            return null;
        }

        for (int i = 0; i < devices.size(); i++) {
            Device device = devices.get(i);
            if (device.getLocalBaseDevice() != null) {
                device.getLocalBaseDevice().disconnect();
            }
        }
        Log.e(TAG, "DEVICES DISCONNECTED");
        return null;
    }

    /**
     * The disconnect happens when this is called, so inside Single.defer it runs at subscription
     * time.
     */
    private SingleSource<Void> disconnectDevicesSingle() throws Exception {
        return Single.just(disconnectDevices());
    }

    /**
     * Same work as disconnectDevicesSingle; loadGroupDevices uses this one when leaving local
     * mode.
     */
    private SingleSource<Void> disconnectDevicesAsync() throws Exception {
        return Single.just(disconnectDevices());
    }

    /**
     * updateLocalDevices runs when this is called, so it happens at subscription inside
     * Single.defer.
     */
    private SingleSource<Marker> updateLocalDevicesSingle() throws Exception {
        return Single.just(updateLocalDevices());
    }

    /**
     * Writes the line states into the device when subscribed and answers with a ResponseBody that
     * has no content type, length 0 and no source, giving local mode the same result type as the
     * server call.
     */
    private SingleSource<ResponseBody> saveLinesStatusSingle(WaterDevice device, List<String> linesData) throws Exception {
        return Single.<ResponseBody>fromCallable(() -> {
            device.saveLinesStatus(linesData);
            return new ResponseBody() {
                @Override
                public okhttp3.MediaType contentType() {
                    return null;
                }

                @Override
                public long contentLength() {
                    return 0;
                }

                @Override
                public okio.BufferedSource source() {
                    return null;
                }
            };
        }).compose(singleSchedulers());
    }

    /**
     * Offline path: cached devices get their stored counters attached, then onDevicesLoaded or
     * onLocalLoadError completes the caller's emitter.
     */
    private void loadDevicesWithFallback(Single<List<Counter>> countersSource,
                                         Single<List<Device>> cachedDevicesSource,
                                         Single<List<Group>> groupsSource,
                                         io.reactivex.SingleEmitter<List<Device>> emitter) throws Exception {
        Single.zip(
                countersSource,
                cachedDevicesSource,
                groupsSource,
                this::attachCountersToDevices)
                .compose(singleSchedulers())
                .subscribe(
                        list -> {
                            onDevicesLoaded(emitter, list);
                        },
                        throwable -> {
                            onLocalLoadError(emitter, throwable);
                        }
                );
    }

    /**
     * Online path: the server's device list is merged with all counters of the house, then
     * onRemoteDevicesLoaded or onRemoteLoadError completes the caller's emitter.
     */
    private void loadDevicesRemote(Single<List<Device>> listSource, int houseId,
                                   Single<List<Group>> groupsSource,
                                   io.reactivex.SingleEmitter<List<Device>> emitter) throws Exception {
        // The zip order matches the parameter order of mergeDevicesWithCounters: devices,
        // counters, groups.
        Single.zip(listSource,
                urlBuilder.getHouseCounters(houseId),
                groupsSource,
                this::mergeDevicesWithCounters)
                .compose(singleSchedulers())
                .doOnError(Throwable::printStackTrace)
                .subscribe(
                        list -> {
                            onRemoteDevicesLoaded(emitter, list);
                        },
                        throwable -> {
                            onRemoteLoadError(emitter, throwable);
                        });
    }

    /**
     * The mode can still be local here because loadGroupDevices does not switch it; in that case
     * the held devices are marked unconnected and a new search starts before the error is passed
     * on.
     */
    private void onRemoteLoadError(io.reactivex.SingleEmitter<List<Device>> emitter, Throwable throwable) throws Exception {
        if (workMode == WorkMode2.LocalWorkMode) {
            disconnectLocalDevices(devices);
        }
        emitter.onError(throwable);
    }

    /**
     * Only devices with a group reach the store, unlike the offline path, which passes the whole
     * list on.
     */
    private void onRemoteDevicesLoaded(io.reactivex.SingleEmitter<List<Device>> emitter, List<Device> list) throws Exception {
        deviceStore.notifyDevicesUpdated(filterGroupedDevices(list));
        try {
            // In local mode the loaded devices are marked unconnected, a new search starts, and
            // Counter2 is posted before the caller gets the list.
            if (workMode == WorkMode2.LocalWorkMode) {
                disconnectLocalDevices(list);
                EventBus.getDefault().post(new Counter2());
            }
            emitter.onSuccess(list);
        } catch (Exception other) {
            other.printStackTrace();
            emitter.onError(other);
        }
    }

    /**
     * Resetting the retry count gives the new search its full set of retries: with one device that
     * never answers, passes run with counts 0 to 7, eight in all.
     */
    private void disconnectLocalDevices(List<Device> list) {
        for (Device device : list) {
            device.getLocalBaseDevice().setConnected(false);
        }
        noAnswerCount = 0;
        startBroadcastSearch();
    }

    /**
     * Offline counterpart of onRemoteDevicesLoaded; here the store receives the whole cached list,
     * devices without a group included.
     */
    private void onDevicesLoaded(io.reactivex.SingleEmitter<List<Device>> emitter, List<Device> list) throws Exception {
        deviceStore.notifyDevicesUpdated(list);
        try {
            if (workMode == WorkMode2.LocalWorkMode) {
                disconnectLocalDevices(list);
                EventBus.getDefault().post(new Counter2());
            }
            emitter.onSuccess(list);
        } catch (Exception other) {
            other.printStackTrace();
            emitter.onError(other);
        }
    }

    /**
     * Offline counterpart of onRemoteLoadError, restarting the search on the held devices before
     * passing the error on.
     */
    private void onLocalLoadError(io.reactivex.SingleEmitter<List<Device>> emitter, Throwable throwable) throws Exception {
        if (workMode == WorkMode2.LocalWorkMode) {
            disconnectLocalDevices(devices);
        }
        emitter.onError(throwable);
    }

    /**
     * The counters from the house request go to mergeDevices unfiltered; only type-2 devices with
     * a matching id take any of them.
     */
    private List<Device> mergeDevicesWithCounters(List<Device> loadedDevices, List<Counter> counters, List groupInfo) throws Exception {
        mergeDevices(loadedDevices, counters);
        return loadedDevices;
    }

    /**
     * Zip combiner for selectGroup; the argument order follows the zip: counters, cached devices,
     * groups.
     */
    private List<Device> linkCountersToDevices(List<Counter> counters, List<Device> groupDevices, List groupInfo) throws Exception {
        mergeDevices(groupDevices, filterCountersForDevices(groupDevices, counters));
        return groupDevices;
    }

    /**
     * Same merge as linkCountersToDevices, plus a debug log with the number of cached devices.
     */
    private List<Device> attachCountersToDevices(List<Counter> counters, List<Device> groupDevices, List groupInfo) throws Exception {
        mergeDevices(groupDevices, filterCountersForDevices(groupDevices, counters));
        Log.d("Cache_termostat", "Cache data ready: " + groupDevices.size());
        return groupDevices;
    }

    /**
     * The first device with the id is returned, or null when none matches; nothing is thrown for a
     * missing id, so callers get a NullPointerException later when they dereference the result.
     */
    public Device requireDeviceById(int id) throws Exception {
        Device device = null;
        for (Device dev : devices) {
            if (dev.getId() == id) {
                device = dev;
                break;
            }
        }
        return device;
    }

    /**
     * Starts firstInit only on devices whose model flag says they are not connected; that flag is
     * copied from the controllers in updateDevicesList.
     */
    public Counter2 firstInitDevices() {
        for (int i = 0; i < devices.size(); i++) {
            Device device = devices.get(i);
            if (!device.isIsConnected()) {
                device.getLocalBaseDevice().firstInit();
            }
        }
        // The returned Counter2 is what performBroadcast posts once a search is complete.
        return new Counter2();
    }

    /**
     * Asks every device to refresh from its local controller; the returned Marker is posted by
     * updateDevicesList after success.
     */
    public Marker updateLocalDevices() {
        for (int i = 0; i < devices.size(); i++) {
            Device device = devices.get(i);
            device.updateLocalDevice();
        }
        return new Marker();
    }

    /**
     * Picks the counters that belong to water devices (types 2 and 4) of the list.
     */
    public List<Counter> filterCountersForDevices(List<Device> devicesList, List<Counter> countersList) {

        // Counters come out grouped by device in list order, then in counter order; a device id
        // listed twice adds its counters twice.
        List<Counter> countersToDevice = new ArrayList<>();

        for (Iterator<Device> iterator = devicesList.iterator(); iterator.hasNext(); ) {
            Device oneDevice = iterator.next();

            // Example: devices 5 (type 2), 6 (type 1) and 7 (type 4) with one counter each keep
            // the counters of 5 and 7; mergeDevices later attaches only those of type 2.
            if (oneDevice.getType() == 2 || oneDevice.getType() == 4) {
                for (Iterator<Counter> iterator2 = countersList.iterator(); iterator2.hasNext(); ) {
                    Counter one = iterator2.next();
                    if (oneDevice.getId() == one.getDeviceId()) {
                        countersToDevice.add(one);
                    }
                }
            }
        }

        return countersToDevice;

    }

    /**
     * Currently loaded devices.
     */
    public List<Device> getDevices2() {
        // Returns the live list, so changes made by a caller also change what lookups and merges
        // here see.
        return devices;
    }

    /**
     * Always sent to the server, whatever the work mode.
     */
    public Single<Device> addDevice2(Integer groupId, DevicePOST devicePOST) {
        return remoteSource.getRemoteApi().addDevice(groupId, devicePOST)
                .compose(singleSchedulers());
    }

    /**
     * The returned model's controller is refreshed from that same model; no schedulers are
     * applied, so the caller decides the threads.
     */
    public Single<Device> getDevice2(Integer houseId, Integer deviceId) {

        return remoteSource.getRemoteApi().getDevice(houseId, deviceId)
                .doOnSuccess(device -> {
                    BaseDevice localBaseDevice = device.getLocalBaseDevice();
                    localBaseDevice.updateFromNetworkModel(device);
                    device.setLocalBaseDevice(localBaseDevice);
                });
    }

    public Single<Device> patchDeviceName2(int houseId, int deviceId, WorkdayTimeRangePatch.DeviceNamePATCH namePATCH) {

        // Goes to the server in both modes and does not restart the device's update timeout.
        return remoteSource.getRemoteApi().patchDeviceName(houseId, deviceId, namePATCH).compose(singleSchedulers());
    }

    public Single<Device> patchDeviceConfiguration2(int houseId, int deviceId, WorkdayTimeRangePatch.DeviceConfigurationPATCH configurationPATCH) {

        // Local mode writes the configuration straight to the device's controller and skips the
        // server.
        if (workMode == WorkMode2.LocalWorkMode) {
            return applyConfigLocally(deviceId, configurationPATCH.getConfiguration());
        }

        resetDeviceTimeout(deviceId);

        // The first call only serves as a null test and the returned stream comes from a second
        // call; when the API returns null, the caller gets a Single that never signals.
        if (remoteSource.getRemoteApi().patchDeviceConfiguration(houseId, deviceId, configurationPATCH) != null) {
            return remoteSource.getRemoteApi().patchDeviceConfiguration(houseId, deviceId, configurationPATCH).compose(singleSchedulers());
        } else {
            return Single.never();
        }
    }

    public Single<Device> patchZoneName2(int houseId, int deviceId, SpecificSettingsPatch namePATCH) {

        // Server-only and, unlike the schedule patches, sent without restarting the update
        // timeout.
        return remoteSource.getRemoteApi().patchZoneName(houseId, deviceId, namePATCH).compose(singleSchedulers());
    }


    public Single<Device> patchVacation(Integer houseId, Integer deviceId, VacationTimeRangePatch vacationPATCH) {

        // Vacation and workday both go through patchDevice, chosen by the body type.
        resetDeviceTimeout(deviceId);

        return remoteSource.getRemoteApi().patchDevice(houseId, deviceId, vacationPATCH).compose(singleSchedulers());
    }

    public Single<Device> patchWorkday(Integer houseId, Integer deviceId, WorkdayTimeRangePatch workdayPATCH) {

        resetDeviceTimeout(deviceId);

        return remoteSource.getRemoteApi().patchDevice(houseId, deviceId, workdayPATCH).compose(singleSchedulers());
    }

    public Single<List<String>> getAvailableDevices(List<String> macs) {
        // Sends the MAC list and returns the strings the server answers with.
        return remoteSource.getRemoteApi().getAvailableForConnectionDevices(macs).compose(singleSchedulers());
    }

    public Single<Device> patchLineNames(Integer houseId,
                                    Integer deviceId,
                                    LinesFragment.SensorType type,
                                    List<String> lines) {

        // Any type other than WIRED, null included, goes to the wireless branch.
        if (type == LinesFragment.SensorType.WIRED) {
            // Wired and wireless lines use different bodies and endpoints, but in both the list
            // gives the names in line order.
            NeptunWiredLinesPATCH patch =
                    new NeptunWiredLinesPATCH.Builder()
                            .lineNames(lines).build();
            if (remoteSource.getRemoteApi().patchNeptunWiredLines(houseId, deviceId, patch) != null) {
                return remoteSource.getRemoteApi().patchNeptunWiredLines(houseId, deviceId, patch).compose(singleSchedulers());
            } else {
                return Single.never();
            }
        } else {
            NeptunWirelessLinesPATCH patch = new NeptunWirelessLinesPATCH.Builder()
                    .wirelessSensorsNames(lines).build();
            if (remoteSource.getRemoteApi().patchNeptunWirelessLines(houseId, deviceId, patch) != null) {
                return remoteSource.getRemoteApi().patchNeptunWirelessLines(houseId, deviceId, patch).compose(singleSchedulers());
            } else {
                return Single.never();
            }
        }
    }

    public Single<List<Counter>> getCounters2(int houseId, int deviceId, BaseDevice device) {

        // Internet mode asks the server; local mode reads counters from the given controller,
        // which must then be a WaterDevice.
        if (getWorkMode() == WorkMode2.InternetWorkMode) {
            return remoteSource.getRemoteApi().getCounters(houseId, deviceId)
                    .compose(singleSchedulers());
        } else if (device != null) {
            // The controller fills the new empty list passed to it and the result is wrapped as an
            // already finished Single.
            return Single.just(((WaterDevice) device).getCounters(new ArrayList<>()));
        } else {
            // Local mode without a controller gives an empty list instead of an error.
            return Single.just(new ArrayList<>());
        }

    }

    public Single<Device> patchDevicePower2(int houseId, int deviceId, WorkdayTimeRangePatch.DevicePowerPATCH powerPATCH) {

        return remoteSource.getRemoteApi().patchDevicePower(houseId, deviceId, powerPATCH).compose(singleSchedulers());
    }

    public Single<Counter> saveCounter(int houseId, int deviceId, Counter counter) {
        // in local mode the value is also written to the device itself
        if (workMode == WorkMode2.LocalWorkMode) {
            // Parsed outside the try, so a non-numeric line makes saveCounter throw
            // NumberFormatException to its caller.
            int line = Integer.parseInt(counter.getLine());
            try {
                WaterDevice device = (WaterDevice) requireDeviceById(deviceId).getLocalBaseDevice();
                if (device != null) {
                    Single.defer(() -> Single.fromCallable(() -> {
                        // Line numbers start at 1 while device indices start at 0, so line "1"
                        // writes index 0; the step is narrowed to a byte, so 200 would become -56.
                        device.saveCounterValue(line - 1, counter.getValue(), (byte) counter.getStep());
                        return counter;
                    }).compose(singleSchedulers())).subscribe();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // The server request is built in both modes, so a local write is followed by the same
        // update to the server.
        return remoteSource.getRemoteApi().updateCounter(houseId, deviceId, Integer.parseInt(counter.getLine()), counter)
                .compose(singleSchedulers());
    }

    public Single<Response<ResponseBody>> postTeromregMode2(int houseId, int deviceId, ModePOST modePOST) {
        // The update timeout restarts even if the API then gives null and the returned Single
        // never signals.
        resetDeviceTimeout(deviceId);
        if (remoteSource.getRemoteApi().postTeromregMode(houseId, deviceId, modePOST) != null) {
            return remoteSource.getRemoteApi().postTeromregMode(houseId, deviceId, modePOST).compose(singleSchedulers());
        } else {
            return Single.never();
        }
    }

    /**
     * A missing device or controller raises an exception that is printed and swallowed, so the
     * request that follows is still sent.
     */
    private void resetDeviceTimeout(Integer deviceId) {
        try {
            Device device = requireDeviceById(deviceId);
            device.getLocalBaseDevice().resetUpdateTimeout();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public Observable<Response<ResponseBody>> postTeromregModeObservable2(int houseId, int deviceId, ModePOST modePOST) {

        resetDeviceTimeout(deviceId);

        // The null test uses postTeromregMode while the returned stream comes from
        // postTeromregModeObservable.
        if (remoteSource.getRemoteApi().postTeromregMode(houseId, deviceId, modePOST) != null) {
            return remoteSource.getRemoteApi().postTeromregModeObservable(houseId, deviceId, modePOST).compose(RxSchedulers.observableSchedulers());
        } else {
            return Observable.never();
        }
    }

    public Single<Device> patchCharts2(Integer houseId, Integer deviceId, int comfortTemp, int econTemp) {

        resetDeviceTimeout(deviceId);

        // Only the comfort and economical temperatures are set in this body.
        ChartsPATCH chartsPATCH =
                new ChartsPATCH.Builder()
                        .chartTemperatureComfort(comfortTemp)
                        .chartTemperatureEconomical(econTemp)
                        .build();

        return remoteSource.getRemoteApi().patchCharts(houseId, deviceId, chartsPATCH).compose(singleSchedulers());
    }

    public Observable<Device> patchChartsObservable2(Integer houseId, Integer deviceId, ChartsPATCH chartsPATCH) {

        resetDeviceTimeout(deviceId);

        // Takes a ready ChartsPATCH and returns an Observable instead of building the body from
        // two temperatures.
        return remoteSource.getRemoteApi().patchChartsObservable(houseId, deviceId, chartsPATCH)
                .compose(RxSchedulers.observableSchedulers());
    }

    public Single<Device> patchDeviceConfig(Integer houseId, Integer deviceId, String cfg) {

        // As with patchDeviceConfiguration2, local mode applies the string to the controller and
        // sends nothing to the server.
        if (workMode == WorkMode2.LocalWorkMode) {
            return applyConfigLocally(deviceId, cfg);
        }

        resetDeviceTimeout(deviceId);

        // The configuration is sent as a ConfigPOST through the generic patchDevice endpoint.
        ConfigPOST configPOST = new ConfigPOST();
        configPOST.setConfig(cfg);
        if (remoteSource.getRemoteApi().patchDevice(houseId, deviceId, configPOST) != null) {
            return remoteSource.getRemoteApi().patchDevice(houseId, deviceId, configPOST).compose(singleSchedulers());
        } else {
            return Single.never();
        }
    }

    public io.reactivex.Completable patchWireLines(Integer houseId, Integer deviceId, WireLinesPATCH wireLinesPATCH) {

        resetDeviceTimeout(deviceId);

        // For this and the Completable methods that follow, a null from the API yields a
        // Completable that finishes at once, so the caller sees success without any request.
        if (remoteSource.getRemoteApi().patchWireLines(houseId, deviceId, wireLinesPATCH) != null) {
            return remoteSource.getRemoteApi().patchWireLines(houseId, deviceId, wireLinesPATCH).compose(RxSchedulers.completableSchedulers());
        } else {
            return io.reactivex.Completable.complete();
        }
    }

    public io.reactivex.Completable patchWirelessLinesConfig(Integer houseId, Integer deviceId, List<WirelessLinesConfigPatch> wirelessLinesConfigPatchList) {

        resetDeviceTimeout(deviceId);

        if (remoteSource.getRemoteApi().patchWirelessLinesConfig(houseId, deviceId, wirelessLinesConfigPatchList) != null) {
            return remoteSource.getRemoteApi().patchWirelessLinesConfig(houseId, deviceId, wirelessLinesConfigPatchList).compose(RxSchedulers.completableSchedulers());
        } else {
            return io.reactivex.Completable.complete();
        }
    }

    public io.reactivex.Completable putWirelessLinesConfig(Integer houseId, Integer deviceId, List<WirelessLinesConfigPut> wirelessLinesConfigPutList) {

        resetDeviceTimeout(deviceId);

        if (remoteSource.getRemoteApi().putWirelessLinesConfig(houseId, deviceId, wirelessLinesConfigPutList) != null) {
            return remoteSource.getRemoteApi().putWirelessLinesConfig(houseId, deviceId, wirelessLinesConfigPutList).compose(RxSchedulers.completableSchedulers());
        } else {
            return io.reactivex.Completable.complete();
        }
    }

    public io.reactivex.Completable patchRelayEvents(Integer houseId, Integer deviceId, RelayEventsPATCH relayEventsPATCH) {

        resetDeviceTimeout(deviceId);

        if (remoteSource.getRemoteApi().patchRelayEvents(houseId, deviceId, relayEventsPATCH) != null) {
            return remoteSource.getRemoteApi().patchRelayEvents(houseId, deviceId, relayEventsPATCH).compose(RxSchedulers.completableSchedulers());
        } else {
            return io.reactivex.Completable.complete();
        }
    }

    public io.reactivex.Completable patchSlots(Integer houseId, Integer deviceId, int slot, SlotsPATCH slotsPATCH) {

        resetDeviceTimeout(deviceId);

        // The slot number goes into the request next to the body.
        if (remoteSource.getRemoteApi().patchSlots(houseId, deviceId, slot, slotsPATCH) != null) {
            return remoteSource.getRemoteApi().patchSlots(houseId, deviceId, slot, slotsPATCH).compose(RxSchedulers.completableSchedulers());
        } else {
            return io.reactivex.Completable.complete();
        }
    }

    public io.reactivex.Completable patchRs485(Integer houseId, Integer deviceId, int rs485, Rs485Patch rs485PATCH) {

        resetDeviceTimeout(deviceId);

        // The rs485 number goes into the request next to the body.
        if (remoteSource.getRemoteApi().patchRs485(houseId, deviceId, rs485, rs485PATCH) != null) {
            return remoteSource.getRemoteApi().patchRs485(houseId, deviceId, rs485, rs485PATCH).compose(RxSchedulers.completableSchedulers());
        } else {
            return io.reactivex.Completable.complete();
        }
    }

    public io.reactivex.Completable patchModuleSettings2(Integer houseId, Integer deviceId, ModuleSettingsPATCH moduleSettingsPATCH) {

        resetDeviceTimeout(deviceId);

        if (remoteSource.getRemoteApi().patchModuleSettings(houseId, deviceId, moduleSettingsPATCH) != null) {
            return remoteSource.getRemoteApi().patchModuleSettings(houseId, deviceId, moduleSettingsPATCH).compose(RxSchedulers.completableSchedulers());
        } else {
            return io.reactivex.Completable.complete();
        }
    }

    public Single<ResponseBody> patchLineIns(int houseId, int deviceId, List<String> linesData) {

        // In local mode a found water device gets the states written directly; if the lookup or
        // the cast fails, the exception is printed and the server request below is used.
        if (workMode == WorkMode2.LocalWorkMode) {
            try {
                WaterDevice device = (WaterDevice) requireDeviceById(deviceId).getLocalBaseDevice();
                return Single.defer(() -> saveLinesStatusSingle(device, linesData));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // At least four entries are needed: fewer throws IndexOutOfBoundsException at call time,
        // and entries past the fourth are ignored.
        LineInPOST.LinesIn linesIn =
                new LineInPOST.LinesIn.Builder()
                        .line1(linesData.get(0))
                        .line2(linesData.get(1))
                        .line3(linesData.get(2))
                        .line4(linesData.get(3))
                        .build();

        LineInPOST lineInPOST =
                new LineInPOST.Builder()
                        .linesIn(linesIn)
                        .build();

        return remoteSource.getRemoteApi().postLineIn(houseId, deviceId, lineInPOST).compose(singleSchedulers());
    }

    public Single<ExpansionModuleConfig<ExpansionModuleStatus.ModuleCounters>> getModuleCounters(int houseId, int delayPlugId, int delayPlugModuleId) {
        // Server-only read; the two plug ids are passed through unchanged.
        return remoteSource.getRemoteApi().getModuleCounters(houseId, delayPlugId, delayPlugModuleId).compose(singleSchedulers());
    }

    public Single<List<DeviceStatistic>> getDeviceStatistics(Device device, DateRange dateRange) {
        // Device and date range are handed to the API as they are; the work mode is not checked.
        return remoteSource.getRemoteApi().getDeviceStatistics(device, dateRange).compose(singleSchedulers());
    }

    public Single<List<TeploluxThermoStatistic>> getThermoStatistics(Device device, DateRange dateRange) {
        // Thermostat statistics use their own endpoint and result type but follow the same
        // server-only path.
        return remoteSource.getRemoteApi().getThermoStatistics(device, dateRange).compose(singleSchedulers());
    }

    public Single<Device> deleteFromGroup2(Integer houseId, Integer deviceId, DeviceGroupDelete deviceGroupDelete) {
        // Server-only; the held list is not changed, whatever the result.
        return remoteSource.getRemoteApi().deleteFromGroup(houseId, deviceId, deviceGroupDelete).compose(singleSchedulers());
    }

    /**
     * The held list is not changed; removeDeviceById removes the entry separately.
     */
    public Observable<Response<ResponseBody>> deleteDevice2(int houseId, int deviceId) {
        return remoteSource.getRemoteApi().deleteDevice(houseId, deviceId)
                .compose(RxSchedulers.observableSchedulers());
    }

    public io.reactivex.Completable postDryFlag(Integer houseId, Integer deviceId, Boolean dryFlag) {

        resetDeviceTimeout(deviceId);

        // The flag is wrapped in a DryPOST and sent even if the device has no controller, since
        // the timeout reset swallows that error.
        DryPOST dryPOST = new DryPOST();
        dryPOST.setDry_flag(dryFlag);
        if (remoteSource.getRemoteApi().postDry(houseId, deviceId, dryPOST) != null) {
            return remoteSource.getRemoteApi().postDry(houseId, deviceId, dryPOST).compose(RxSchedulers.completableSchedulers());
        } else {
            return io.reactivex.Completable.complete();
        }
    }

    public io.reactivex.Completable patchValveSettings(Integer houseId, Integer deviceId, Boolean vSet) {

        resetDeviceTimeout(deviceId);

        // The boolean is wrapped in a ValvesPOST; a null API result gives a finished Completable.
        ValvesPOST valvesPOST = new ValvesPOST();
        valvesPOST.setValve_settings(vSet);
        if (remoteSource.getRemoteApi().postValves(houseId, deviceId, valvesPOST) != null) {
            return remoteSource.getRemoteApi().postValves(houseId, deviceId, valvesPOST).compose(RxSchedulers.completableSchedulers());
        } else {
            return io.reactivex.Completable.complete();
        }
    }

    public Observable<Device> patchTimeSettings(Integer houseId, Integer deviceId, TimeSettingPATCH timeSettingPATCH) {

        resetDeviceTimeout(deviceId);

        // A null from the API here gives an Observable that never signals, unlike the Completable
        // methods.
        if (remoteSource.getRemoteApi().patchTimeSetting(houseId, deviceId, timeSettingPATCH) != null) {
            return remoteSource.getRemoteApi().patchTimeSetting(houseId, deviceId, timeSettingPATCH).compose(RxSchedulers.observableSchedulers());
        } else {
            return Observable.never();
        }
    }

    public Observable<Void> postTemperatureObservable(Integer houseId, Integer deviceId, TempPOST post) {

        resetDeviceTimeout(deviceId);

        // The null test uses postTemp while the returned stream comes from postTempObservable.
        if (remoteSource.getRemoteApi().postTemp(houseId, deviceId, post) != null) {
            return remoteSource.getRemoteApi().postTempObservable(houseId, deviceId, post).compose(RxSchedulers.observableSchedulers());
        } else {
            return Observable.never();
        }
    }

    public Single<Response<ResponseBody>> setTemperatureLove(Device device, int temp) {
        // This and the next three methods take the Device itself and call its controller directly,
        // so a device without a controller throws NullPointerException to the caller before any
        // request.
        device.getLocalBaseDevice().resetUpdateTimeout();
        TempLovePost temperaturePost = new TempLovePost();
        temperaturePost.setTemperature(temp);
        // House and device ids are read from the model.
        return remoteSource.getRemoteApi().postTemperatureLove(device.getHouse(), device.getId(), temperaturePost)
                .compose(singleSchedulers());
    }

    public Single<Response<ResponseBody>> setLightMode(Device device, int newMode) {
        device.getLocalBaseDevice().resetUpdateTimeout();
        LightModePost ledMode = new LightModePost();
        ledMode.setMode(newMode);
        // The mode integer is sent as given; nothing here checks its range.
        return remoteSource.getRemoteApi().postLightMode(device.getHouse(), device.getId(), ledMode)
                .compose(singleSchedulers());
    }

    public Single<Response<ResponseBody>> setBrightness(Device device, int newBrightness) {

        device.getLocalBaseDevice().resetUpdateTimeout();

        BrightnessPost brightnessPost = new BrightnessPost();
        brightnessPost.setBright(newBrightness);
        // The brightness integer is sent as given, without a range check.
        return remoteSource.getRemoteApi().postBrightness(device.getHouse(), device.getId(), brightnessPost)
                .compose(singleSchedulers());
    }

    public Single<Response<ResponseBody>> postChart2(Device device, List<ChartData> chartData) {

        device.getLocalBaseDevice().resetUpdateTimeout();

        // The chart points are sent in one ChartPOST, in list order.
        ChartPOST chartPost = new ChartPOST();
        chartPost.setChart(chartData);
        return remoteSource.getRemoteApi().postChart(device.getHouse(), device.getId(), chartPost)
                .compose(singleSchedulers());
    }

    /**
     * Returns the first device with the id, or null; mergeDevices uses it to find earlier entries.
     */
    public Device findDeviceById(int deviceId) {
        Device foundDevice = null;
        for (int i = 0; i < devices.size(); i++) {
            Device device = devices.get(i);
            if (device.getId() == deviceId) {
                foundDevice = device;
                break;
            }
        }

        return foundDevice;
    }

    /**
     * The search runs on whatever thread subscribes, since no schedulers are applied; it emits one
     * list and completes.
     */
    public Observable<List<BaseDevice>> searchBroadcastDevices() {
        return Observable.create(emitter -> {
            emitter.onNext(BroadcastInit.searchDevicesInLocalNetwork());
            emitter.onComplete();
        });
    }

    /**
     * Counters come from the local API, so the cached counters are used even on the online path of
     * selectGroup.
     */
    public Single<List<Counter>> loadCounters() {
        return remoteSource.getLocalApi().getAllCounters();
    }

    /**
     * Each device gets its line names and group names copied into stored fields, then is inserted
     * or updated; one failing write is printed and the loop goes on.
     */
    public void saveDevicesToDb(List<Device> devices) {
        for (Device device : devices) {
            List<String> names = null;
            // Devices without line names get them from DeviceLineUtils.
            if (device.getLineNames() == null) {
                names = DeviceLineUtils.getLineNames(device);
            } else {
                names = device.getLineNames();
            }

            // Stored as List.toString, so names a and b become "[a, b]".
            device.setLineNamesString(names.toString());

            if (device.getNamesGroups() != null) {
                device.setFirstGroupName(device.getNamesGroups().getFirstGroupName());
                device.setSecondGroupName(device.getNamesGroups().getSecondGroupName());
            }

            try {
                DatabaseHelper2.getInstance().getDeviceDao().createOrUpdate(device);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each counter is inserted or updated on its own; a failing write is printed and the rest are
     * still saved.
     */
    public void saveCountersToDb(List<Counter> countersList) {
        for (Counter counter : countersList) {
            try {
                DatabaseHelper2.getInstance().getCounterDao().createOrUpdate(counter);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the stored devices with the loaded ones, keeping the local controllers
     * of devices that were already known.
     */
    public List<Device> mergeDevices(List<Device> loadedDevices, List<Counter> counters) {
        // Example: held [1, 2], loaded [2', 3] gives [2'] after this removal, then 2' reuses the
        // controller of 2, and 3 gets a new one, ending as [2', 3].
        removeMissingDevices(loadedDevices);
        for (Device device : loadedDevices) {
            // A new controller is built for every loaded device, even when an earlier one will be
            // kept instead.
            BaseDevice controller = DeviceFactory.createDevice(device.getType());
            if (controller != null) {
                controller.updateFromNetworkModel(device);

            }
            device.setLocalBaseDevice(controller);

            Device foundDevice = findDeviceById(device.getId());

            if (foundDevice != null) {

                // A held controller that refuses updates keeps its old model in the list; the
                // loaded model is skipped, though it still appears in the returned list.
                if (!foundDevice.getLocalBaseDevice().isAllowUpdate()) {
                    Log.v("TAG==========", "update did not allowed " + foundDevice.getMAC());
                    continue;
                }

                // The old entry is removed and the new model is added at the end, so updated
                // devices move to the end in load order.
                devices.remove(foundDevice);

                // Reusing the old controller keeps its local state and IP, and only the model data
                // is taken from the new load.
                controller = foundDevice.getLocalBaseDevice();

                controller.updateFromNetworkModel(device);

                device.setLocalBaseDevice(controller);
            }

            // only water devices (type 2) hold counters
            if (device.getType() == 2) {
                // Every counter whose device id matches is handed to the controller, one after
                // another.
                for (Counter counter : counters) {
                    if (counter.getDeviceId() == device.getId()) {
                        ((WaterDevice) controller).setCounter(counter);
                    }
                }
            }
            devices.add(device);
        }
        // The input list is returned, not the held one, so it can include skipped models that are
        // not in devices.
        return loadedDevices;
    }

    /**
     * Every held device whose id is absent from the new list is dropped; an empty new list drops
     * them all.
     */
    public void removeMissingDevices(List<Device> newDevices) {
        List<Device> devicesToRemove = new ArrayList<>();
        // Removals are collected first and done afterwards, so the index loop never runs over a
        // list that shrinks under it.
        for (int i = 0; i < devices.size(); i++) {
            Device oldDevice = devices.get(i);

            boolean isMissing = true;

            for (Device newDevice : newDevices) {
                if (newDevice.getId() == oldDevice.getId()) {
                    isMissing = false;
                    break;
                }
            }

            if (isMissing) {
                devicesToRemove.add(oldDevice);
            }
        }

        for (int i = 0; i < devicesToRemove.size(); i++) {
            Device device = devicesToRemove.get(i);
            devices.remove(device);
        }
    }

    public void removeDeviceById(int id) {
        // Only the first matching entry goes; the break stops the loop right after the removal
        // shifts the indices.
        for (int i = 0; i < devices.size(); i++) {
            Device device = devices.get(i);
            if (device.getId() == id) {
                devices.remove(device);
                break;
            }
        }
    }

    public Single<List<WirelessSensor>> getWirelessSensors(int houseId, int deviceId) {

        // A null from the API gives a Single that never signals.
        if (remoteSource.getRemoteApi().getWirelessInfo(houseId, deviceId) != null) {
            return remoteSource.getRemoteApi().getWirelessInfo(houseId, deviceId)
                    .compose(singleSchedulers());
        } else {
            return Single.never();
        }
    }

    public io.reactivex.Completable connectNewSensors(Integer houseId, Integer deviceId, ConnectNewSensorsPATCH connectNewSensorsPATCH) {

        resetDeviceTimeout(deviceId);

        // A null from the API gives a Completable that finishes at once, with no request sent.
        if (remoteSource.getRemoteApi().connectNewSensors(houseId, deviceId, connectNewSensorsPATCH) != null) {
            return remoteSource.getRemoteApi().connectNewSensors(houseId, deviceId, connectNewSensorsPATCH).compose(RxSchedulers.completableSchedulers());
        } else {
            return io.reactivex.Completable.complete();
        }
    }

    public WorkMode2 getWorkMode() {
        return workMode;
    }

    public void setReady(Boolean ready) {
        // Stores the flag the splash screen hands over.
        this.ready = ready;
    }

    public void setIgnoreUpdates(boolean shouldIgnore) {
        // True pauses the EventBus-driven updates and the broadcast follow-up until it is set back
        // to false.
        updatesPaused = shouldIgnore;
    }

    public void setWorkMode(WorkMode2 mode) {
        // Repeating the current mode does nothing, so a switch's disconnect or search runs once
        // per actual change.
        if (mode == workMode) {
            return;
        }


        if (mode == WorkMode2.InternetWorkMode) {
            // Leaving local mode closes every controller's connection.
            disconnectDevices();
        } else {

            // Entering local mode marks each controller unconnected, so the next broadcast search
            // has to find them again.
            for (Device device : devices) {
                device.getLocalBaseDevice().setConnected(false);
            }

            noAnswerCount = 0;
            startBroadcastSearch();
        }

        // The field changes only after the disconnect or search has been started.
        workMode = mode;
    }

    /**
     * Runs only in local mode and while updates are not paused; it refreshes all devices from
     * their controllers and then announces the new state.
     */
    @Subscribe
    public void updateDevicesList(Tracker tracker) {

        Log.i("LOG_TAG", "updateDevicesList");

        if (workMode == WorkMode2.InternetWorkMode) {
            return;
        } else if (updatesPaused) {
            return;

        }

        Single.defer(this::updateLocalDevicesSingle)
                .compose(singleSchedulers())
                .subscribe(new SingleObserver<Marker>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onSuccess(Marker marker) {

                        // Copies each controller's connection state into the model, which
                        // firstInitDevices and the broadcast search read.
                        for (Device device : devices) {
                            device.setIsConnected(device.getLocalBaseDevice().isConnected());
                        }
                        deviceStore.notifyDevicesUpdated(filterGroupedDevices(devices));
                        Log.d("UpdateLocal", "Update Success");
                        EventBus.getDefault().post(marker);
                        // The Counter2 carries the current house id; a failed update is only
                        // logged.
                        EventBus.getDefault().post(new Counter2(currentGroupId));
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("UpdateLocal", "Update Error");
                    }
                });
    }

    /**
     * Sets the work mode from the connection, then reloads the current house from the server when
     * a house is selected, the mode is internet and the remote API is not a DeviceApiImpl.
     */
    @Subscribe
    public void updateFromServer(Layer layer) {


        if (updatesPaused) {
            return;
        }

        setWorkMode(networkChecker.isConnected() ?
                WorkMode2.InternetWorkMode : WorkMode2.LocalWorkMode);

        if (currentGroupId >= 0 && workMode != WorkMode2.LocalWorkMode &&
                !(remoteSource.getRemoteApi() instanceof DeviceApiImpl)) {
            loadGroupDevices(currentGroupId)
                    .compose(singleSchedulers())
                    .subscribe(new SingleObserver<List<Device>>() {
                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        }

                        @Override
                        public void onSuccess(List<Device> list) {
                            EventBus.getDefault().post(new Step());
                            // Marker goes out only if the mode is still internet when the reload
                            // finishes; Step and Counter2 go out in both modes.
                            if (workMode == WorkMode2.InternetWorkMode)
                                EventBus.getDefault().post(new Marker());
                            EventBus.getDefault().post(new Counter2());
                        }

                        @Override
                        public void onError(Throwable e) {
                            errorCount++;
                            // Failures 1 and 2 do nothing; the third resets the count to 0,
                            // switches to local mode and posts the error.
                            if (errorCount > 2) {
                                errorCount = 0;
                                setWorkMode(WorkMode2.LocalWorkMode);
                                EventBus.getDefault().post(new ErrorHolder(e));
                            }
                        }
                    });
        }
    }

    @Subscribe
    public void onPause(Handle handle) {
        // The call in this condition disconnects every controller on the thread delivering the
        // event.
        if (disconnectDevices() != null) {
            Single.defer(this::disconnectDevicesSingle)
                    .compose(singleSchedulers())
                    .subscribe(new SingleObserver<Void>() {
                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        }

                        @Override
                        public void onSuccess(Void aVoid) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    /**
     * Searches the local network for the loaded devices and assigns the found IPs.
     * While some devices stay unanswered the search is repeated up to 7 times.
     */
    private void startBroadcastSearch() {
        // Each pass runs the search, matches results to held devices, starts performBroadcast,
        // then either schedules another pass or marks the search complete.
        Log.d("Broadcast", "New broadcast");

        Single.defer(() -> Single.just(BroadcastInit.searchDevicesInLocalNetwork()))
                .compose(singleSchedulers())
                .subscribe(new SingleObserver<ArrayList<BaseDevice>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onSuccess(ArrayList<BaseDevice> deviceList) {

                        int noAnswerCnt = 0;

                        for (int i = 0; i < devices.size(); i++) {
                            Device device = devices.get(i);

                            boolean isFound = false;

                            if (device != null) {
                                // A device already flagged as connected counts as found without
                                // being matched.
                                if (device.isIsConnected()) {
                                    isFound = true;
                                } else {
                                    for (int j = 0; j < deviceList.size(); j++) {
                                        BaseDevice foundDevice = deviceList.get(j);
                                        // MACs are compared with equals, so the two strings must
                                        // match exactly, letter case included; a null entry in the
                                        // list counts as unanswered.
                                        if (foundDevice.getMac().equals(device.getMAC())) {
                                            // On a match the controller takes the IP the search
                                            // found for that MAC.
                                            device.getLocalBaseDevice().setIp(foundDevice.getIp());
                                            isFound = true;
                                            break;
                                        }
                                    }
                                }
                            }

                            if (!isFound) {
                                noAnswerCnt++;
                            }
                        }

                        Log.e(TAG, "noAnswerCnt: " + noAnswerCnt);

                        // Runs after every pass, retries included, so devices still unconnected
                        // get firstInit each time.
                        performBroadcast();

                        if (noAnswerCnt > 0) {
                            // The counter grows only on passes with unanswered devices; at 7 it is
                            // reset and the search is marked complete instead.
                            if (noAnswerCount < 7) {
                                noAnswerCount++;
                                startBroadcastSearch();
                                return;
                            }
                            noAnswerCount = 0;
                        }
                        // Also reached when every device answered on the first pass.
                        broadcastCompleted = true;
                    }

                    @Override
                    public void onError(Throwable other) {
                        // An error ends the retries; only a timeout is reported, and
                        // broadcastCompleted stays as it was.
                        if (other instanceof SocketTimeoutException) {
                            EventBus.getDefault().post(new Quantity(R.string.server_not_found));
                        }
                    }
                });
    }

    /**
     * Starts firstInit on the unconnected devices and posts the resulting Counter2 only if
     * broadcastCompleted is true when that work succeeds.
     */
    public void performBroadcast() {
        if (updatesPaused) {
            return;
        }

        Single.defer(this::firstInitDevicesSingle)
                .compose(singleSchedulers())
                .subscribe(new SingleObserver<Counter2>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onSuccess(Counter2 marker2) {
                        Log.e(TAG, "is broadcast performed: " + broadcastCompleted);

                        if (broadcastCompleted) {
                            EventBus.getDefault().post(marker2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private SingleSource<Counter2> firstInitDevicesSingle() {
        // firstInitDevices runs when this is called, so inside Single.defer it runs at
        // subscription.
        return Single.just(firstInitDevices());
    }

}
