/*
 * Drives the house control screen. It polls the house every 10 seconds, loads the house's groups
 * and devices, pushes each group's work or program mode down to its member devices, and applies
 * the house's in-home or away behavior to the local device objects. Polling starts with
 * showLoading, which calls updateValve. Each polled house goes to onHouseLoaded and then, through
 * reload, to updateDevice, which zips groups with devices in combineGroupsAndDevices. The house,
 * user and houseId fields are set along this path, so createUser and buildProgramRequest depend on
 * onHouseLoaded having stored a house first.
 */
package com.telbelia.mscClient.control.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.events.Quantity;
import com.telbelia.mscClient.helpers.RxSchedulers;
import com.telbelia.mscClient.helpers.WifiNamePrefs;
import com.telbelia.mscClient.fragments.moduleControl.models.ProgramMode;
import com.telbelia.mscClient.fragments.moduleControl.models.WorkMode;
import com.telbelia.mscClient.libraries.devices.DeviceFactory;
import com.telbelia.mscClient.libraries.devices.Thermostat;
import com.telbelia.mscClient.libraries.devices.WaterDevice;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.Group;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.House.DevicesBehavior;
import com.telbelia.mscClient.network.model.User;
import com.telbelia.mscClient.network.model.patch.ChartsPATCH;
import com.telbelia.mscClient.network.model.patch.DevicePatch;
import com.telbelia.mscClient.network.model.patch.TimeSettingPATCH;
import com.telbelia.mscClient.network.model.post.ModePOST;
import com.telbelia.mscClient.network.model.post.TempPOST;
import com.telbelia.mscClient.network.api.CompletionListener;
import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.control.view.HouseControlView;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class ModuleControlPresenter implements ModuleControlView {

    /**
     * Holds only ungrouped devices, split by publishDevices. The same list objects are cleared,
     * refilled and handed to the view on every publish.
     */
    private List<Device> thermostats = new ArrayList<>();
    private List<Device> waterDevices = new ArrayList<>();
    /**
     * Holds the groups left after combineGroupsAndDevices, replaced in full on each device update
     * and passed to the view with the device lists.
     */
    private List<Group> groups = new ArrayList<>();

    /**
     * Held weakly so the presenter does not keep the view alive. Callers dereference get()
     * directly, so the view must still be reachable when results arrive.
     */
    WeakReference<HouseControlView> viewRef;

    DeviceController deviceRepository;

    HousesRepository houseRepository;

    GroupRepository groupApi;

    WifiNamePrefs pollingTimer;

    private HouseManager houseLocalStore;

    /**
     * Holds only the polling subscription from updateValve; no other request in this class is
     * added to it, so clearing it stops polling alone.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Last house id given to updateValve; reload and setHouseMode reuse it, and it is 0 before the
     * first updateValve.
     */
    private int houseId;

    /**
     * Last polled house; createUser and ProgramMode lookups read it, so it is null until the first
     * poll arrives.
     */
    private House house;

    /**
     * Read from the local database for each polled house, or fetched from the server by createUser
     * when the database has no user.
     */
    private User user;

    public ModuleControlPresenter(HouseControlView viewRef, HousesRepository housesRepository, GroupRepository groupApi
            , DeviceController deviceRepository, HouseManager houseLocalStore, WifiNamePrefs pollingTimer)
    {
        this.viewRef = new WeakReference<>(viewRef);
        this.deviceRepository = deviceRepository;
        this.houseRepository = housesRepository;
        this.groupApi = groupApi;
        this.houseLocalStore = houseLocalStore;
        this.pollingTimer = pollingTimer;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public void onRefresh()
    {
        // Disposes the polling chain, but the CompositeDisposable stays usable, so a later
        // updateValve can add a new chain.
        this.disposables.clear();
    }


    @Override
    public User getUser() {
        return this.user;
    }

    private void reload()
    {
        updateDevice(houseId,true,null);
    }

    @Override
    public void showState(HouseControlView ui) {
        this.viewRef = new WeakReference<HouseControlView>(ui);
    }

    @Override
    public void showLoading() {

        // updateValve fires the listener for every loaded house, so each poll also reloads groups
        // and devices with a group update.
        updateValve(houseId, () -> reload());

    }

    @Override
    public void hideLoading() {
        // Only asks WifiNamePrefs to save the current Wi-Fi name; polling keeps running.
        pollingTimer.saveCurrentWifiName();
    }

    /**
     * Stores the in-home flag of the house, then applies the matching behavior to the devices
     * and reloads them
     * @param house house to update
     * @param inHome whether somebody is at home
     */
    @Override
    public void setHouseMode(House house, boolean inHome)
    {
        // The flag is set on the caller's object before the PATCH, so it stays changed even if the
        // request fails.
        house.setInHome(inHome);
        // This subscription is not kept in disposables, so onRefresh does not cancel it.
        houseRepository.patchHouse(house.getId(),house)
                .subscribe(new SingleObserver<House>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable paramAnonymousb) {
                    }

                    @Override
                    public void onSuccess(House paramAnonymousHouse) {

                        // On success the local devices receive the new behavior, the view is
                        // updated, and devices are reloaded for the stored houseId field.
                        List<Device> devices = deviceRepository.getDevices2();
                        applyBehavior(house, devices, inHome);

                        viewRef.get().updateHouseVisibility(house);

                        updateDevice(houseId, true,null);

                    }

                    @Override
                    public void onError(Throwable paramAnonymousThrowable) {
                        handleError(paramAnonymousThrowable);
                    }
                });

    }

    private void handleError(Throwable throwable) {

        // A timeout is reported through EventBus with the server-not-found string; any other error
        // goes to the view's onError2.
        if (throwable instanceof SocketTimeoutException) {

            EventBus.getDefault().post(new Quantity(R.string.server_not_found));
        } else {
            viewRef.get().onError2(throwable);
        }
    }

    private void applyBehavior(House house, List<Device> devices, boolean inHome)
    {
        // Starts from 255, the restore-previous-mode value, and at home only that one pass runs.
        // When away, two passes run: first the value mapped from the house's behaviour, then the
        // value mapped from its close-valves setting, which replaces 255.
        int behaviorVal = 255;

        if(!inHome)
        {
            // Apply behavior map
            applyDeviceBehavior(devices, DevicesBehavior.behaviorMap.get(house.getBehaviour()));

            behaviorVal = DevicesBehavior.neptunBehaviorWrap.get(house.getCloseValves());
        }

        applyDeviceBehavior(devices, behaviorVal);
    }

    private void createUser() {

        // Fetches the user of the stored house, links it to that house, keeps it in the user field
        // and writes it to the local database. A database failure is only printed, so the field
        // still holds the user; the returned disposable is discarded.
        this.houseRepository.getHouseUser(house.id)
                .subscribeWith(new DisposableSingleObserver<User>() {

                    @Override
                    public void onSuccess(User user) {

                        user.setHouse(house);

                        ModuleControlPresenter.this.user = user;

                        try {
                            DatabaseHelper2.getInstance().getUserDao().createOrUpdate(user);
                        } catch (SQLException e) {
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onError(Throwable paramAnonymousThrowable) {

                        handleError(paramAnonymousThrowable);
                    }
                });
    }

    private void applyManualMode(Group group, WorkMode workMode)
    {
        // Manual and Vacation groups both use this path. One ModePOST and one TempPOST with the
        // group's manual and vacation temperatures are shared by all member devices, and the chain
        // is subscribed without handlers.
        ModePOST gMode = new ModePOST();
        gMode.setMode(workMode);

        // Mode requests use the group's house id, while temperature requests use each device's own
        // house field.
        int houseId = group.house;
        int manualTemp = group.getManualTemp();
        int vacationTemp = group.getVacationTemp();

        final TempPOST tempPOST = new TempPOST(manualTemp,vacationTemp);

        Observable.just(group.devicesList)
                .flatMapIterable(ListIdentityFunction.INSTANCE)
                .flatMap(device ->  buildModeRequest(group, houseId, gMode, tempPOST, (Device) device))
                .subscribe();

    }


    private io.reactivex.ObservableSource buildModeRequest(Group group, int houseId, ModePOST gMode, TempPOST tempPOST, Device device) throws Exception {

        // Requests go out only when the device's current work mode differs from the group's. A
        // device already in that mode maps to never(), which emits nothing and never completes, so
        // the flattened chain never completes either.
        WorkMode modeBefore = WorkMode.getMode(device);
        WorkMode deviceMode = group.getWorkMode();

        if(modeBefore!=deviceMode) {

            int deviceId = device.id;

            final Observable<Response<ResponseBody>> modeObs =
                    deviceRepository.postTeromregModeObservable2(houseId, deviceId, gMode).compose(RxSchedulers.subscribeIoToMain());

            final Observable<Void> temperatureObs =
                    deviceRepository.postTemperatureObservable(device.house, device.id, tempPOST).compose(RxSchedulers.subscribeIoToMain());

            // Mode and temperature requests are subscribed together, and their values are
            // discarded. The temperature source ends in an error (its Void body is null), which
            // mergeDelayError holds until the mode request is done.
            return Observable.mergeDelayError(modeObs, temperatureObs);

        }
        else
        {
            return Observable.never();
        }

    }

    /**
     * Apply request to interact with devices
     * @param group selected group
     * @param workMode workmode
     */
    private void applyProgramMode(Group group, WorkMode workMode) {
        ModePOST gMode = new ModePOST();
        gMode.setMode(workMode);

        int houseId = group.house;

        // Build chart request

        int temperatureComfort = group.getComfortTemperature();
        int temperatureEconomical = group.getEcoTemperature();

        // The chart and time-setting bodies are built once from the group and shared by every
        // device request.
        ChartsPATCH patchCharts = new ChartsPATCH.Builder()
                .chartTemperatureComfort(temperatureComfort)
                .chartTemperatureEconomical(temperatureEconomical)
                .build();

        // Build time setting requests
        DevicePatch.TimeSetting timeSetting = new DevicePatch.TimeSetting.Builder()
                .workdayTimeRange(group.getWorkRange())
                .vacationTimeRange(group.getVacationRange())
                .build();

        TimeSettingPATCH timesettingPATCH = new TimeSettingPATCH();
        // The whole TimeSetting, with both the workday and the vacation range, goes into the PATCH
        // through setVacationTimeRange.
        timesettingPATCH.setVacationTimeRange(timeSetting);


        // Apply mode to each device
        Observable.just(group.devicesList)
                .flatMapIterable(PassThroughListFunction.INSTANCE)
                .flatMap(device -> buildProgramRequest(group, houseId, gMode, patchCharts, timesettingPATCH, (Device) device))
                .subscribe();

    }

    private io.reactivex.ObservableSource buildProgramRequest(Group group, int houseId, ModePOST gMode, ChartsPATCH patchCharts, TimeSettingPATCH timesettingPATCH, Device device) throws Exception {

        // Reads the device's program mode using the stored house field and compares it with the
        // group's. Only on a difference are the mode POST, chart PATCH and time-setting PATCH
        // built, and unlike buildModeRequest no RxSchedulers transform is applied.
        ProgramMode.Mode modeBefore = ProgramMode.getProgramMode(house, device);

        ProgramMode.Mode programMode = group.getProgramMode();

        if (modeBefore != programMode) {

            int deviceId = device.id;

            final Observable<Response<ResponseBody>> modeObs =
                    deviceRepository.postTeromregModeObservable2(houseId, deviceId, gMode);

            final Observable<Device> chartObs =
                    deviceRepository.patchChartsObservable2(device.house, device.id, patchCharts);

            final Observable<Device> timesettingObs =
                    deviceRepository.patchTimeSettings(device.house, device.id, timesettingPATCH);

            // zip subscribes to all three sources. The result emits the Device from the
            // time-setting PATCH once mode and chart have each emitted, and it emits nothing if
            // any source completes empty.
            return Observable.zip(modeObs, chartObs, (d1, d2) -> d2).zipWith(timesettingObs, (d, d2) -> d2);

        }
        else
            {
            return Observable.never();
        }

    }

    /**
     * Apply given behavior mode to devices
     * @param behaviorMode apply behavior mode
     */
    private void applyDeviceBehavior(List<Device> devices,int behaviorMode)
    {
        for (Device device : devices) {

            int deviceType = device.getType();
            // The timeout is reset for every device before the switch, so behavior values with no
            // case still reset it.
            device.getLocalBaseDevice().resetUpdateTimeout();
            // 1: thermostats off, 2/3: thermostat mode, 5/6: valve settings on/off, 255: previous mode
            switch (behaviorMode)
            {

                case 1: {

                    // Only Thermostat instances are switched off; water devices are left as they
                    // are.
                    if(device.getLocalBaseDevice() instanceof Thermostat)
                    {
                        ((Thermostat)device.getLocalBaseDevice()).setStatus(false);
                    }
                    break;
                }
                case 2:
                case 3: {

                    // Non-thermostats are skipped. The mode comes from the per-type table keyed by
                    // this behavior value, and a missing entry leaves the thermostat unchanged.
                    if(!DeviceFactory.isThermostat(device.getLocalBaseDevice()))
                        continue;

                    Integer behaviorKey = DevicesBehavior.modes.get(deviceType).get(behaviorMode);
                    if(behaviorKey == null)
                        continue;

                    Thermostat thermostat = (Thermostat)device.getLocalBaseDevice();
                    thermostat.setMode(behaviorKey.byteValue());

                    break;

                }
                case 5:
                {
                    // Any device that is not a thermostat is cast to WaterDevice; 5 sets
                    // valve_settings to true and 6 sets it to false.
                    if(!DeviceFactory.isThermostat(device.getLocalBaseDevice()))
                        ((WaterDevice)device.getLocalBaseDevice()).setValve_settings(true);
                    break;
                }

                case 6:
                {
                    if(!DeviceFactory.isThermostat(device.getLocalBaseDevice()))
                        ((WaterDevice)device.getLocalBaseDevice()).setValve_settings(false);
                    break;
                }

                case 255:
                {
                    device.getLocalBaseDevice().resetUpdateTimeout();

                    if(!DeviceFactory.isThermostat(device.getLocalBaseDevice()))
                    {
                        // An empty previous mode leaves the device as it is, apart from the
                        // timeout reset.
                        if (TextUtils.isEmpty(device.getPreviousMode())) {

                            continue;
                        }

                        // The previous mode name is mapped to a behavior value, and the per-type
                        // table entry for that value decides the valve. An entry of 5 gives false
                        // and any other entry gives true; for example, 6 gives true.
                        int currentBehavior = House.DevicesBehavior.behaviorMap.get(device.getPreviousMode());

                        boolean valveStatus = DevicesBehavior.modes.get(deviceType).get(currentBehavior) != 5;
                        ((WaterDevice)device.getLocalBaseDevice()).setValve_settings(valveStatus);
                    }

                    // If thermostat
                    else
                    {
                        if (TextUtils.isEmpty(device.getPreviousMode())) {

                            continue;
                        }

                        Integer currentBehavior = House.DevicesBehavior.behaviorMap.get(device.getPreviousMode());

                        Thermostat thermostat = (Thermostat)device.getLocalBaseDevice();
                        // A switched-off thermostat is turned on before the mode lookup, so it
                        // stays on even when the table has no entry for the previous behavior.
                        if(thermostat.getStatus()==false)
                        {
                            thermostat.setStatus(true);
                        }


                        if(DevicesBehavior.modes.get(deviceType).get(currentBehavior)==null)
                            continue;

                        byte mode = DevicesBehavior.modes.get(deviceType).get(currentBehavior).byteValue();
                        thermostat.setMode(mode);

                    }
                    break;
                }

            }

        }
    }

    /**
     * Applies the work mode of each given group to its devices
     * @param groupList given group
     */
    private void applyGroupModes(List<Group> groupList)
    {
        for (Group group : groupList)
        {
            // Groups without a work mode are skipped, Vacation and Manual both go to
            // applyManualMode, Program goes to applyProgramMode, and any other mode sends nothing.
            WorkMode workMode = group.getWorkMode();

            if(workMode==null)
                continue;

            switch(workMode)
            {
                case Vacation:
                case Manual: applyManualMode(group,workMode); break;
                case Program: applyProgramMode(group,workMode); break;

            }

        }

    }

    /**
     * Finds all devices with mathching groupId
     * @param groupId group by id devices filtered
     * @param groupDevices devices to filter
     * @return filtered devices
     */
    private List<Device> filterByGroup(int groupId, List<Device> groupDevices)
    {
        // Returns a new list that keeps the input order, or an empty list when no device matches.
        List<Device> filtered = new ArrayList<>();

        for(int i=0; i<groupDevices.size(); i++)
        {
            Device device = groupDevices.get(i);
            if(device.group == groupId){
                filtered.add(device);
            }
        }
        return filtered;
    }

    /**
     * On devices changed in api reflect changes and separate
     * devices by WaterDevice and Thermostat.
     * @param data devices to publish
     */
    private void publishDevices(List<Device> data) {

        // The lists are cleared first so that only this call's devices are published. Anything
        // that DeviceFactory.isThermostat rejects counts as a water device.
        thermostats.clear();
        waterDevices.clear();

        for (Device device : data){
            if (DeviceFactory.isThermostat(device.getLocalBaseDevice())){
                thermostats.add(device);
            }
            else
            {
                waterDevices.add(device);
            }

        }

        this.viewRef.get().onDevicesUpdated(thermostats,waterDevices,groups);
    }

    /**
     * Combine groups and devices to PULL only non grouped devices
     * @param gList groups
     * @param devices devices
     * @return devices without group
     * @throws Exception exception
     */
    private List<Device> combineGroupsAndDevices(List gList, List devices) throws Exception
    {
        // A device group of 0 means ungrouped, and any other value means grouped. Example: devices
        // in groups 0, 3 and 3, with group 3 holding devices and group 4 empty, leave group 4
        // removed, give group 3 its two devices if it allows updates, and publish one ungrouped
        // device.
        List<Device> nonGroupedDevices = new ArrayList<>();
        List<Device> groupedDevices = new ArrayList<>();

        for (Device device : (List<Device>)devices)
        {
            if( device.group != 0)
            {
                groupedDevices.add(device);
            }
            else
            {
                nonGroupedDevices.add(device);
            }

        }

        // Groups with an empty devices list are removed from gList in place, so they are neither
        // mode-applied nor published.
        Iterator<Group> iterator1 = gList.iterator();

        while (iterator1.hasNext()) {
            Group next1 = iterator1.next();
            boolean empty1 = next1.devices.isEmpty();
            if (empty1) {
                iterator1.remove();
            }
        }

        // Prepare the devices of each group that allows updates
        for (Group group : (List<Group>)gList)
        {
            if(!group.devices.isEmpty() && group.isAllowUpdate())
            {
                List<Device> groupDevices = filterByGroup(group.id, groupedDevices);
                group.prepDeviceForGroup(groupDevices);
            }
        }

        // Modes are applied to every remaining group, including groups whose allowUpdate is false.
        applyGroupModes(gList);

        // The groups are replaced before publishDevices so the view receives the new group list
        // together with the devices.
        this.groups.clear();
        this.groups.addAll(gList);
        publishDevices(nonGroupedDevices);

        return nonGroupedDevices;
    }

    @Override
    public void updateValve(int houseId, CompletionListener listener)
    {
        this.houseId = houseId;
        // Clearing first ends any earlier polling chain, so only one house is polled at a time.
        disposables.clear();
        // The house is requested again 10 seconds after each completion or failure. Every result
        // goes to onHouseLoaded with the same listener.
        this.disposables.add(
                this.houseRepository.getHouseObservable(houseId)
                        .repeatWhen(f -> f.delay(10L, TimeUnit.SECONDS))
                        .retryWhen(f -> f.delay(10L, TimeUnit.SECONDS))
                        .subscribe(house -> {
                        onHouseLoaded(listener,house);
                    })
        );
    }

    /**
     * Runs for each polled house and saves it through HouseManager, then shows it in the view
     * before the listener runs.
     */
    private void onHouseLoaded(CompletionListener listener, House house) throws Exception {
        this.house = house;

        try {
            // On a SQLException the earlier user is kept; a null result starts createUser, which
            // fills the field later.
            this.user = DatabaseHelper2.getInstance().getUserDao().findByHouse(house);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        if(user==null)
        {
            createUser();
        }

        houseLocalStore.updateHouse(house);

        viewRef.get().onHouseChanged(house);

        if(listener!=null)
        {
            listener.onComplete();
        }

    }

    @Override
    @SuppressLint("CheckResult")
    public void updateDevice(int houseId, boolean isGroupUpdateBefore, CompletionListener listener)
    {
        // isGroupUpdateBefore picks selectGroup as the device source, otherwise loadGroupDevices
        // is used. Both are zipped with the house's groups so that combineGroupsAndDevices sees
        // both lists.
        Single<List<Group>> houseObs =  groupApi.selectHouse(houseId);
        Single<List<Device>> updateObs = null;

        // Group update
        if(isGroupUpdateBefore)
        {
            updateObs = deviceRepository.selectGroup(houseId);
        }
        // Update devices without group update
        else
        {
            updateObs =  deviceRepository.loadGroupDevices(houseId);
        }

        Single.zip(houseObs, updateObs, (gList, devices) ->
                        combineGroupsAndDevices(gList, devices))
                .compose(RxSchedulers.singleIoToMain())
                    .subscribe(new SingleObserver<List<Device>>()
                            {

                                // The listener is completed on failure just as on success, and
                                // errors are not reported otherwise. The subscription is not
                                // stored, so onRefresh does not cancel it.
                                @Override
                                public void onError(Throwable throwable)
                                {
                                    if (listener != null)
                                    {
                                        listener.onComplete();
                                    }
                                }

                                @Override
                                public void onSubscribe(io.reactivex.disposables.Disposable paramAnonymousb)
                                {
                                }

                                @Override
                                public void onSuccess(List<Device> paramAnonymousList)
                                {
                                    if (listener != null)
                                    {
                                        listener.onComplete();
                                    }
                                }
                            }

                    );
    }


}
