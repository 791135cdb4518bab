/*
 * Drives thermostat control for one selected group of devices, sending each user action either to
 * the server through GroupRepository or straight to the local Thermostat objects, depending on the
 * DeviceController's work mode. onGroupSelected has to be called first, because the accessibility,
 * connection, status and setter methods all read this.group and its devicesList. In internet mode,
 * status, mode and temperature changes become server requests whose failures go to the view's
 * onError. In the other mode, each thermostat is changed in memory and its write is deferred
 * through RxSchedulers.singleIoToMain. Outside internet mode, time settings are computed with
 * vacation days read from the local house database.
 */
package com.telbelia.mscClient.thermostat.presenter2;

import android.content.Context;

import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.helpers.RxSchedulers;
import com.telbelia.mscClient.fragments.moduleControl.models.WorkMode;
import com.telbelia.mscClient.thermostat300.view.ThermostatView;
import com.telbelia.mscClient.moduleControl.base.ThermostatControl;
import com.telbelia.mscClient.base.BasePresenter;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.libraries.devices.Thermostat;
import com.telbelia.mscClient.libraries.devices.managers.Thermostat300Manager;
import com.telbelia.mscClient.libraries.devices.managers.ThermostatSensorManager;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.Group;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.TimeSetting;
import com.telbelia.mscClient.network.model.post.ModePOST;
import com.telbelia.mscClient.network.model.post.StatusPOST;
import com.telbelia.mscClient.network.model.post.TempCurrentPOST;
import com.telbelia.mscClient.network.model.post.TempManualPOST;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ThermostatControlPresenter extends BasePresenter<ThermostatView>
        implements ThermostatControl {

    // Link to view.
    ThermostatView view;

    // Control layer.
    DeviceController connection;

    // Persistence network data api.
    GroupRepository groupRepository;

    // Current group.
    private Group group;

    /**
     * @param view thermostat view
     * @param connection connection
     * @param groupRepository group repository
     */
    public ThermostatControlPresenter(ThermostatView view,
                                      DeviceController connection,
                                      GroupRepository groupRepository,
                                      Context context,
                                      Thermostat300Manager thermostat300Manager,
                                      ThermostatSensorManager thermostatSensorManager) {
        // BasePresenter also receives the view; the local copy in view is what onRequestError
        // uses.
        super(view);
        this.view = view;
        this.connection = connection;
        this.groupRepository = groupRepository;
    }

    @Override
    public void setStartTime(org.joda.time.DateTime date) {

    }

    @Override
    public void setVacationRanges(List<String> ranges, List<String> days) {

    }

    /**
     * Loads the device's house by id through the ORM DAO and returns that house's workday vacation
     * list; on SQLException it prints the trace and returns the empty list created first.
     */
    private List<Integer> getVacationDays(Device device) {
        List<Integer> vacationDays = new ArrayList<>();
        try {
            vacationDays = ((House) DatabaseHelper2.getInstance().getHouseDao().queryForId(device.getHouse())).workdays.vacations;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return vacationDays;
    }

    @Override
    public void setChartTemperatures(int min, int max) {

    }

    @Override
    public void setWorkDayRanges(List<String> stringList, List<String> stringList2) {

    }

    /**
     * Internet mode uses the device's own time setting; otherwise the setting is computed from the
     * vacation days in the local database.
     */
    @Override
    public TimeSetting getTimeSetting(Device device) {
        if (connection.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode) {
            return device.getTimeSetting();
        } else {
            return device.getTimeSetting(getVacationDays(device));
        }
    }

    // Set group for control.
    @Override
    public void onGroupSelected(Group group) {
        // Precondition for the status, accessibility and setter methods below, which all
        // dereference this.group.
        this.group = group;
    }

    @Override
    public void setDevice(Device device) {

    }

    // Returns if all devices of the group are accessible.
    @Override
    public boolean isAccessible() {
        // Stops at the first device whose local object denies access; an empty device list counts
        // as accessible.
        for (Device device : this.group.devicesList) {
            if (!device.getLocalBaseDevice().isAccess()) {
                return false;
            }
        }
        return true;
    }

    /**
     * In internet mode this asks the repository for a fresh copy of the group, and either online
     * or connected counts as connected; any exception during that lookup yields false.
     */
    @Override
    public boolean isConnected2() {
        try {
            if (connection.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode) {
                Group groupResponse = groupRepository.findGroupById(this.group.id);
                if (groupResponse.isOnline() || groupResponse.isConnected()) {
                    return true;
                }
                return false;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            return false;
        }
        // Reached only outside internet mode, since the internet branch always returns; every
        // local device must report connected, and an empty list gives true.
        for (Device device : this.group.devicesList) {
            if (!device.getLocalBaseDevice().isConnected()) {
                return false;
            }
        }
        return true;
    }

    // Returns if any thermostat of the group is running.
    @Override
    public boolean isStatus2() {
        // Devices whose local object is not a Thermostat are skipped, so a group without
        // thermostats reports false.
        for (Device device : this.group.devicesList) {
            if (device.getLocalBaseDevice() instanceof Thermostat) {
                if (((Thermostat) device.getLocalBaseDevice()).isStatus()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     @return returns true if devices is heating
     */
    @Override
    public boolean isHeating2() {
        return false;
    }

    // Return current working mode.
    @Override
    public WorkMode getWorkMode2() {
        return null;
    }

    // Set control enabled and triggers update.
    @Override
    public void setEnabled(boolean value) {
        // In internet mode the server request is sent and the local thermostats are updated to
        // match without a write; otherwise each thermostat is updated and written directly.
        if (connection.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode) {
            setGroupStatus(this.group, value);
            // Casts each device's local object to Thermostat, so every device in the group must be
            // one or a ClassCastException is thrown.
            setDevicesStatus(value);
        } else {
            setDevicesStatusRemote(value);
        }
    }

    // Set control working mode and triggers update.
    @Override
    public void setWorkMode(boolean activated, String modeState, WorkMode workMode) {
        // The group's mode changes locally before either path runs, so the local model is updated
        // even if the request later fails.
        this.group.setMode(workMode);
        if (connection.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode) {
            // The server receives the mode as the modeState string, whereas the local path writes
            // the WorkMode value.
            setGroupMode(this.group, modeState);
        } else {
             setGroupWorkMode(this.group, workMode);
        }
    }

    @Override
    public void setTemperature2(WorkMode workMode, int temperature) {
        // Stored on the group before dispatch, whatever the outcome of the request or writes.
        this.group.setTemperature(temperature);
        if (connection.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode) {
            setGroupTemperature(workMode, temperature);
        } else {
            setDevicesTemperature(workMode, temperature);
        }
    }

    /**
     * Error hook shared by the server requests; it forwards the throwable to the view.
     */
    void onRequestError(Throwable th) {
        this.view.onError(th);
    }

    private void setGroupStatus(Group group, boolean value) {
        StatusPOST statusPost = new StatusPOST();
        statusPost.setStatus(value);
        // doOnError reports the failure to the view, and the BiConsumer given to subscribe
        // receives both success and error, so the error ends there instead of being raised again.
        this.groupRepository.updateStatus(group.house, group.id, statusPost).doOnError(this::onRequestError).subscribe((voidResponse, th) -> {});
    }

    private void setDevicesStatus(boolean value) {
        for (Device tempDevice : this.group.devicesList) {
            // Updates only the in-memory thermostats and sends no write; in internet mode it runs
            // after setGroupStatus.
            Thermostat mutableDevice = (Thermostat) tempDevice.getLocalBaseDevice();
            mutableDevice.setStatus(value);
        }
    }

    private void setDevicesStatusRemote(boolean value) {
        for (Device tempDevice : this.group.devicesList) {
            Thermostat mutableDevice = (Thermostat) tempDevice.getLocalBaseDevice();
            mutableDevice.setStatus(value);
            // defer postpones writeStatus until subscription, so the write runs on whatever
            // schedulers singleIoToMain applies; each device gets its own subscription and the
            // result is ignored.
            Single.defer(() -> Single.just(mutableDevice.writeStatus(value)))
                    .compose(RxSchedulers.singleIoToMain())
                    .subscribe();
        }
    }

    private void setGroupMode(Group group, String modeState) {
        ModePOST modePost = new ModePOST();
        modePost.setMode(modeState);
        this.groupRepository.updateMode(group.house, group.id, modePost).doOnError(this::onRequestError).subscribe((voidResponse, th) -> {});
    }

    private void setGroupWorkMode(Group group, WorkMode workMode) {
        for (Device d : group.devicesList) {
            Thermostat thermostat = (Thermostat) d.getLocalBaseDevice();
            thermostat.setMode(workMode);
            // Same deferred pattern as setDevicesStatusRemote, writing the work mode to each
            // thermostat in its own subscription.
            Single.defer(() -> Single.just(thermostat.writeWorkMode(workMode)))
                    .compose(RxSchedulers.singleIoToMain())
                    .subscribe();
        }

    }

    /**
     * Picks the endpoint from the work mode: Manual updates the manual temperature and Program
     * updates the current temperature, while any other mode returns without sending anything. For
     * example, Program with 21 sends TempCurrentPOST(21) for this group's house and id.
     */
    private void setGroupTemperature(WorkMode workMode, int temperature) {
        int houseId = this.group.house;
        int groupId = this.group.id;
        Single<Response<ResponseBody>> observable = null;
        // No-op consumer; subscribing with a BiConsumer also takes in errors after doOnError has
        // reported them.
        io.reactivex.functions.BiConsumer<Response<ResponseBody>, Throwable> consumer = (voidResponse, th) -> {};
        // The labelled block lets each case break past the switch to the shared subscribe; default
        // returns, so observable is never null when it is reached.
        I: {
            switch (workMode) {
                case Manual:
                    observable = groupRepository.updateManualTemperature(houseId, groupId, new TempManualPOST(temperature));
                    break I;
                case Program:
                    observable = groupRepository.updateCurrentTemperature(houseId, groupId, new TempCurrentPOST(temperature));
                    break I;
                default:
                    return;
            }
        }
        // As with the status and mode requests, failures are reported through onRequestError.
        observable.doOnError(this::onRequestError).subscribe(consumer);
    }

    /**
     * Sets the temperature for the given mode on each local thermostat, then defers
     * tryWriteSettings so each device's settings are written when its Single is subscribed.
     */
    private void setDevicesTemperature(WorkMode workMode, int temperature) {
        for (Device d : this.group.devicesList) {
            Thermostat thermostat = (Thermostat) d.getLocalBaseDevice();
            thermostat.setTemperature(workMode, temperature);
            Single.defer(() -> Single.just(thermostat.tryWriteSettings() ))
                    .compose(RxSchedulers.singleIoToMain())
                    .subscribe();
        }
    }

}
