/*
 * Loads a house's devices, splits them into ungrouped devices and groups, pushes each group's work
 * mode to the member devices that differ from it, and hands thermostats and groups to a weakly
 * held DevicesListView. loadDevices drives the chain: select devices, partition them by group id,
 * prune empty groups, pass each updatable group its matching devices, apply work modes, then let
 * handleSuccessDevices cache and show the result. Mode requests fan out per device through flatMap
 * over the group's device list. Group membership edits and group deletion go through
 * GroupRepository and end in the view's hideContent.
 */
package com.telbelia.mscClient.thermostat.data;

import android.annotation.SuppressLint;
import android.util.Log;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.events.Quantity;
import com.telbelia.mscClient.helpers.RxSchedulers;
import com.telbelia.mscClient.network.api.FamilyRepository;
import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.esptouch.ConnectionCheck;
import com.telbelia.mscClient.fragments.moduleControl.models.ProgramMode;
import com.telbelia.mscClient.fragments.moduleControl.models.WorkMode;
import com.telbelia.mscClient.libraries.devices.DeviceFactory;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.Group;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.patch.ChartsPATCH;
import com.telbelia.mscClient.network.model.patch.DevicePatch;
import com.telbelia.mscClient.network.model.patch.GroupPATCH;
import com.telbelia.mscClient.network.model.patch.TimeSettingPATCH;
import com.telbelia.mscClient.network.model.post.ModePOST;
import com.telbelia.mscClient.network.model.post.TempPOST;
import com.telbelia.mscClient.screens.groups.DevicesListView;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;

import okhttp3.ResponseBody;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ThermostatPresenterImpl implements ThermostatPresenter {

    private final HouseManager houseRepository;
    DeviceController apiService;
    GroupRepository deviceRepository;
    /**
     * Weak so the presenter does not keep the fragment alive; every view call first checks get()
     * for null.
     */
    private WeakReference<DevicesListView> viewRef;
    /**
     * Only the loadDevices subscription is added here, so dispose cancels an in-flight device load
     * and nothing else.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Reused across loads: cleared at the start of each handleSuccessDevices and refilled with the
     * ungrouped devices that DeviceFactory reports as thermostats.
     */
    private List<Device> thermostats = new ArrayList<>();
    /**
     * Set in loadDevices before applyWorkModes runs, because createProgramModeRequest reads it to
     * work out each device's current program mode.
     */
    private House house;
    private ConnectionCheck networkStatus;

    public ThermostatPresenterImpl(DevicesListView view, FamilyRepository familyRepository,
                                   DeviceController apiService, HouseManager houseRepository2, GroupRepository deviceRepository, ConnectionCheck networkStatus) {
        this.viewRef = new WeakReference<>(view);
        this.apiService = apiService;
        this.houseRepository = houseRepository2;
        this.deviceRepository = deviceRepository;
        this.networkStatus = networkStatus;
    }

    /**
     * Manual and Vacation share the temperature path, and Program takes the program path; a group
     * with a null mode or any other mode sends nothing.
     */
    private void applyWorkModes(List<Group> groups) {
        for (Group group : groups) {
            WorkMode currentMode = group.getWorkMode();
            if (currentMode != null) {
                switch (currentMode) {
                    case Manual:
                    case Vacation:
                        applyTemperatureMode(group, currentMode);
                        break;
                    case Program:
                        applyProgramMode(group, currentMode);
                        break;
                }
            }
        }
    }

    /**
     * Single pass that keeps the input order; returns an empty list when no device carries
     * groupId.
     */
    private List<Device> filterDevicesByGroup(int groupId, List<Device> devices) {
        List<Device> filteredDevices = new ArrayList<>();
        for (int i = 0; i < devices.size(); i++) {
            Device device = devices.get(i);
            if (device.group == groupId) {
                filteredDevices.add(device);
            }
        }
        return filteredDevices;
    }

    /**
     * data is the ungrouped device list, while devices is the full list that is written to the
     * cache. When house is null, only showEmptyState reaches the view.
     */
    private void handleSuccessDevices(List<Device> data, List<Group> groupList, List<Device> devices, House house) {
        Log.d("Cache_termostat", "Cache handleSuccessDevices: " + devices.size());
        thermostats.clear();

        for (Device device : data) {
            if (DeviceFactory.isThermostat(device.getLocalBaseDevice())) {
                thermostats.add(device);
            }
        }

        // showEmptyState is called first, so the view is reset even when house is null and nothing
        // else is shown.
        DevicesListView view = viewRef.get();
        if (view != null) {
            view.showEmptyState();
        }

        if (house != null) {
            if (view != null) {
                view.onHouseChanged(house);
            }
            // Cache writes happen only while connected, so an offline load never overwrites cached
            // devices and groups.
            if (deviceRepository.getGroupCache() != null && networkStatus.isConnected()) {
                deviceRepository.getGroupCache().saveDevices(devices);
                deviceRepository.getGroupCache().saveGroups(groupList);
            }
            if (view != null) {
                view.showDevicesAndGroups(house, thermostats, groupList);
            }
        }

    }

    private io.reactivex.ObservableSource createWorkModeRequest(Group currentGroup, int houseId, ModePOST modePost,
                                        TempPOST tempPost, Device device) throws Exception {

        // A device already in the group's mode gets no request. Otherwise a mode post and a
        // temperature post are merged for it, and both responses are discarded. The temperature
        // post ends in an error (its Void body is null), held until the mode post is done.
        if (WorkMode.getMode(device) != currentGroup.getWorkMode()) {

            // The mode post uses the group's houseId, while the temperature post uses the device's
            // own house field.
            return Observable.mergeDelayError(apiService.postTeromregModeObservable2(houseId, device.id, modePost)
                            .compose(RxSchedulers.subscribeIoToMain()),
                    apiService.postTemperatureObservable(device.house,
                            device.id, tempPost)
                            .compose(RxSchedulers.subscribeIoToMain()));
        }
        // A device whose mode already matches contributes no request.
        return Observable.never();
    }

    private io.reactivex.ObservableSource createProgramModeRequest(Group currentGroup, int houseId, ModePOST modePost,
                                           ChartsPATCH charts, TimeSettingPATCH timing, Device device) throws Exception {
        // Compares the device's program mode, derived with the loaded house, against the group's;
        // equal modes send nothing.
        if (ProgramMode.getProgramMode(house, device) != currentGroup.getProgramMode()) {
            Observable request1 = apiService
                    .postTeromregModeObservable2(houseId, device.id, modePost);
            Observable request2 = apiService.patchChartsObservable2(device.house,
                    device.id, charts);
            Observable request3 = apiService.patchTimeSettings(device.house,
                    device.id, timing);

            // The mode post is zipped with the charts patch, then that pair with the time settings
            // patch; each completed triple emits TRUE, and the response values are discarded.
            return Observable.zip(request1, request2, (first, second) -> Boolean.TRUE).zipWith(request3, (first, second) -> Boolean.TRUE);
        }

        return Observable.never();
    }

    /**
     * One ModePOST and one TempPOST are built per group and shared by every device request in it.
     */
    private void applyTemperatureMode(Group currentGroup, WorkMode currentMode) {
        ModePOST modePost = new ModePOST();
        modePost.setMode(currentMode);
        int houseId = currentGroup.house;

        int manualTemp = currentGroup.getManualTemp();
        int vacationTemp = currentGroup.getVacationTemp();

        // Carries both the manual and the vacation temperature, so a single post serves either
        // mode.
        final TempPOST tempPost = new TempPOST(manualTemp, vacationTemp);
        Observable.just(currentGroup.devicesList)
                .flatMapIterable(DeviceListFlattener.INSTANCE)
                .flatMap(device -> createWorkModeRequest(currentGroup, houseId,
                        modePost, tempPost, device))
                .subscribe();
    }

    private void applyProgramMode(Group currentGroup, WorkMode currentMode) {
        ModePOST modePost = new ModePOST();
        modePost.setMode(currentMode);
        int currentHouse = currentGroup.house;
        int comfortTemp = currentGroup.getComfortTemperature();
        int ecoTemp = currentGroup.getEcoTemperature();

        // The group's comfort and eco temperatures become the chart patch sent to each device that
        // differs.
        ChartsPATCH charts = new ChartsPATCH.Builder()
                .chartTemperatureComfort(comfortTemp)
                .chartTemperatureEconomical(ecoTemp)
                .build();

        // Workday and vacation ranges are wrapped in a single TimeSetting, which is placed on the
        // patch through setVacationTimeRange.
        DevicePatch.TimeSetting timeVacation =
                new DevicePatch.TimeSetting.Builder()
                        .workdayTimeRange(currentGroup.getWorkRange())
                        .vacationTimeRange(currentGroup.getVacationRange())
                        .build();

        TimeSettingPATCH cmd3 = new TimeSettingPATCH();
        cmd3.setVacationTimeRange(timeVacation);
        Observable.just(currentGroup.devicesList)
                .flatMapIterable(GroupListFlattener.INSTANCE)
                .flatMap(currentGroupDevice -> createProgramModeRequest(currentGroup, currentHouse,
                        modePost, charts, cmd3, currentGroupDevice))
                .subscribe();
    }

    @Override
    public void start() {
    }

    /**
     * Example: selected devices with group values 0, 3 and 3 give one ungrouped device and two
     * grouped ones; group 3, if it lists device ids and allows updates, receives both grouped
     * devices before its mode is applied.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadDevices(int houseId) {
        apiService.selectGroup(houseId)
                .compose(RxSchedulers.singleIoToMain()).subscribe(new SingleObserver<List<Device>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(List<Device> devices) {
                Log.d("Cache_termostat", "Cache start handel: " + devices.size());
                // Fills the field used later by createProgramModeRequest; the second lookup is the
                // house passed to handleSuccessDevices.
                house = houseRepository.findHouseById(houseId);
                House house2 = houseRepository.findHouseById(houseId);
                List<Device> devices_group = new ArrayList<>();
                List<Device> devices_empty = new ArrayList<>();
                for (Device device : devices) {
                    if (device.group != 0) {
                        devices_group.add(device);
                    } else {
                        devices_empty.add(device);
                    }
                }
                List<Group> groupList = deviceRepository.getGroups();
                // Removes groups whose device id list is empty from the returned list in place, so
                // they are neither updated, cached nor shown.
                Iterator<Group> iterator = groupList.iterator();
                while (iterator.hasNext()) {
                    Group next = iterator.next();
                    if (next.devices.isEmpty()) {
                        iterator.remove();
                    }
                }
                for (Group currentGroup : groupList) {
                    // After the pruning above, only isAllowUpdate decides whether a group gets its
                    // devices.
                    if (!currentGroup.devices.isEmpty() && currentGroup.isAllowUpdate()) {
                        List<Device> filteredDevices = filterDevicesByGroup(currentGroup.id, devices_group);
                        currentGroup.prepDeviceForGroup(filteredDevices);
                    }
                }
                // Must follow the loop above so mode requests see the groups after
                // prepDeviceForGroup.
                applyWorkModes(groupList);
                handleSuccessDevices(devices_empty, groupList, devices, house2);
            }

            @Override
            public void onError(Throwable e) {
                // A failed load posts the server_not_found string resource as a Quantity event on
                // the default EventBus; the view is not touched.
                EventBus.getDefault().post(new Quantity(R.string.server_not_found));
            }
        });

    }

    /**
     * Deletes the group with this id through the repository; on success the view's hideContent
     * runs, and failures post the same server_not_found event.
     */
    @Override
    public void changeGroupMode(int houseId, int id) {
        // The disposable is not kept, so dispose does not cancel this request.
        deviceRepository.deleteGroup(houseId, id).subscribe(new SingleObserver<Response<ResponseBody>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Response<ResponseBody> responseBodyResponse) {
                if (viewRef.get() != null) {
                    viewRef.get().hideContent();
                }
            }

            @Override
            public void onError(Throwable e) {
                EventBus.getDefault().post(new Quantity(R.string.server_not_found));
            }
        });

    }


    @Override
    public void dispose() {
        disposables.clear();
    }

    @Override
    public void updateGroupDevices(Group group, List<Device> devices) {
        // Ids are appended to the group object before the request, so the local group holds them
        // even if the patch fails.
        for (Device device : devices) {
            group.devices.add(device.id);
        }
        GroupPATCH groupPATCH = new GroupPATCH();
        groupPATCH.name = group.name;
        groupPATCH.devices = group.devices;
        // The patch carries the group's name and its full device id list; a successful response
        // only triggers hideContent.
        deviceRepository.patchGroup(group.house, group.id, groupPATCH).subscribe(new SingleObserver<Group>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Group group) {
                if (viewRef.get() != null) {
                    viewRef.get().hideContent();
                }
            }

            @Override
            public void onError(Throwable e) {
                EventBus.getDefault().post(new Quantity(R.string.server_not_found));
            }

        });
    }
}
