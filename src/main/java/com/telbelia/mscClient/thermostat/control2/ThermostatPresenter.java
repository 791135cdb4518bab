/*
 * Drives a group of thermostats from the view, sending each change either to the server API or
 * straight to the devices, chosen on every call by the controller's work mode. onGroupSelected
 * stores the group that almost every other method reads, so it must run before them. In internet
 * mode the setters build a POST or patch body and subscribe to a GroupRepository call, with errors
 * from several of them sent to the view. In local mode they loop over group.devicesList, update
 * each Thermostat in memory and write it through a deferred Rx chain, or rebuild its program chart
 * through the DeviceManager chosen by device type. Chart temperatures in local mode use a shared
 * counter, so the server upload goes out only after the device callbacks have come in.
 */
package com.telbelia.mscClient.thermostat.control2;

import android.content.Context;

import com.telbelia.mscClient.base.BasePresenter;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.fragments.moduleControl.models.WorkMode;
import com.telbelia.mscClient.helpers.RxSchedulers;
import com.telbelia.mscClient.libraries.devices.Thermostat;
import com.telbelia.mscClient.libraries.devices.managers.DeviceManager;
import com.telbelia.mscClient.libraries.devices.managers.Thermostat300Manager;
import com.telbelia.mscClient.libraries.devices.managers.ThermostatSensorManager;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.Group;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.TimeSetting;
import com.telbelia.mscClient.network.model.patch.TimeSettingVacation;
import com.telbelia.mscClient.network.model.patch.TimeSettingWorkday;
import com.telbelia.mscClient.network.model.post.ChartTempPOST;
import com.telbelia.mscClient.network.model.post.ModePOST;
import com.telbelia.mscClient.network.model.post.StatusPOST;
import com.telbelia.mscClient.network.model.post.TempManualPOST;
import com.telbelia.mscClient.network.model.post.TempVacationPOST;
import com.telbelia.mscClient.moduleControl.base.ThermostatControl;
import com.telbelia.mscClient.thermostat300.view.ThermostatView;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

public class ThermostatPresenter extends BasePresenter<ThermostatView> implements ThermostatControl {

    /**
     * Source of the current work mode; each mode-dependent method reads it at call time, so a mode
     * change takes effect on the next call.
     */
    DeviceController settings;
    GroupRepository api;

    /**
     * Set only by onGroupSelected and null until then; the methods that read it assume it has been
     * set.
     */
    private Group group;

    Thermostat300Manager thermostat300Manager;
    ThermostatSensorManager thermostatSensorManager;

    /**
     * Kept here as well as being passed to the base presenter; used for error reports and for
     * showing confirmed chart temperatures.
     */
    ThermostatView view;

    public ThermostatPresenter(ThermostatView view, DeviceController settings,
                               GroupRepository api, Context context,
                               Thermostat300Manager thermostat300Manager,
                               ThermostatSensorManager thermostatSensorManager) {
        super(view);
        this.view = view;
        this.settings = settings;
        this.api = api;
        this.thermostat300Manager = thermostat300Manager;
        this.thermostatSensorManager = thermostatSensorManager;
    }

    /**
     * In internet mode the group is fetched again by id and counts as connected if it is online or
     * connected, and any exception from that lookup gives false. Otherwise every device's local
     * base device must report connected; an empty device list gives true.
     */
    @Override
    public boolean isConnected2() {
        try {
            if (settings.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode) {
                // Fetched on each call instead of using the stored group, so the repository's
                // current flags decide the answer.
                Group findGroup = api.findGroupById(group.id);
                return (findGroup.isOnline() || findGroup.isConnected());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        for (Device device : group.devicesList) {
            if (!device.getLocalBaseDevice().isConnected())
                return false;
        }
        return true;
    }

    /**
     * Sets the status on each thermostat in memory first, then writes it. Single.defer postpones
     * writeStatus until subscription, so the write is made inside the chain that singleIoToMain
     * composes and not while the Single is being built.
     */
    private void setEnabledLocal(boolean enable) {
        for (Device device : group.devicesList) {
            // Every device's local base device must be a Thermostat, or this cast throws
            // ClassCastException.
            Thermostat thermostat = (Thermostat) device.getLocalBaseDevice();
            thermostat.setStatus(enable);
            Single.defer(() -> Single.just(thermostat.writeStatus(enable))).compose(RxSchedulers.singleIoToMain()).subscribe();
        }
    }

    /**
     * True only if every device's local base device reports access; an empty group gives true.
     */
    @Override
    public boolean isAccessible() {
        for (Device device : group.devicesList) {
            if (!device.getLocalBaseDevice().isAccess()) {
                return false;
            }
        }
        return true;
    }

    /**
     * True if at least one device is a Thermostat whose status is on; other device types are
     * skipped, and an empty group gives false.
     */
    @Override
    public boolean isStatus2() {
        for (Device device : group.devicesList) {
            if (device.getLocalBaseDevice() instanceof Thermostat) {
                if (((Thermostat) device.getLocalBaseDevice()).isStatus()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isHeating2() {
        return false;
    }

    @Override
    public WorkMode getWorkMode2() {
        return null;
    }

    @Override
    public void setDevice(Device device) {

    }

    /**
     * Locally the device's time setting is built with the house's vacation days from the database,
     * which are an empty list if the query fails.
     */
    @Override
    public TimeSetting getTimeSetting(Device device) {
        if (settings.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode) {
            return device.getTimeSetting();
        } else {
            return device.getTimeSetting(loadVacations(device));
        }
    }

    /**
     * Reads the device's house through the DatabaseHelper2 singleton and returns its
     * workdays.vacations list; on SQLException the empty list created at the start is returned.
     */
    private List<Integer> loadVacations(Device device) {
        List<Integer> vacations = new ArrayList<>();
        try {
            House house = (House) DatabaseHelper2.getInstance().getHouseDao().queryForId(device.getHouse());
            vacations = house.workdays.vacations;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return vacations;
    }

    /**
     * Stores the reference without copying, so later setTemperature and setMode calls change the
     * caller's Group object too.
     */
    @Override
    public void onGroupSelected(Group group) {
        this.group = group;
    }

    /**
     * The group's value is updated before anything is sent, so the model changes even if the later
     * request or write fails.
     */
    @Override
    public void setTemperature2(WorkMode mode, int value) {
        group.setTemperature(value);
        if (settings.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode) {
            setTemperatureInternet(mode, value);
        } else {
            setTemperatureLocal(mode, value);
        }
    }

    /**
     * One ChartTempPOST is built and its upload is wrapped in sendInLocal. In local mode each
     * device's chart is rewritten first, and applyChartTemperature counts the callbacks and fires
     * the upload at the last one; in internet mode the upload is sent at once. Example: with three
     * devices the counter goes 1, 2, 3 and the POST is sent on the third callback. With no devices
     * there is no callback, so nothing is uploaded.
     */
    @Override
    public void setChartTemperatures(int tempComfort, int tempEconomical) {
        ChartTempPOST post = new ChartTempPOST.Builder()
                .tempComfort(tempComfort)
                .tempEconomical(tempEconomical)
                .build();

        Function<ThermostatPresenter, Object> sendInLocal = presenter -> sendChartTemperature(post, tempComfort, tempEconomical, presenter);

        if (settings.getWorkMode() == DeviceController.WorkMode2.LocalWorkMode) {
            // Reset before the loop so callbacks from an earlier call do not count toward this
            // one.
            completedDevices = 0;

            for (Device device : group.devicesList) {
                // A device whose type code has no manager never calls back, so it never adds to
                // the count.
                setChartTemperatureLocal(device, (e) -> applyChartTemperature(device, tempComfort, tempEconomical, sendInLocal, e), tempComfort, tempEconomical);
            }
        } else {
            try {
                // Function.apply declares Exception; here it is only printed.
                sendInLocal.apply(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Number of devices whose chart temperatures have been written locally
    private int completedDevices = 0;

    /**
     * Runs as each device's completion callback. It copies the new values onto the Device model,
     * increments the shared counter and, once the count reaches the group's size, calls the
     * upload. Because the test is >=, any callback after that sends the upload again.
     */
    private Object applyChartTemperature(Device device, int tempComfort, int tempEconomical, Function sendInLocal, Object o) throws Exception {
        device.setChartTemperatureComfort(tempComfort);
        device.setChartTemperatureEconomical(tempEconomical);

        completedDevices++;

        if (completedDevices >= group.devicesList.size())
            sendInLocal.apply(this);
        return null;
    }

    @Override
    public void setStartTime(org.joda.time.DateTime startTime) {

    }

    /**
     * In internet mode the server request and the in-memory thermostat status change together,
     * without waiting for the response; locally each thermostat is set and then written.
     */
    @Override
    public void setEnabled(boolean setEnabled) {
        if (settings.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode) {
            setStatusInternet(group, setEnabled);
            setThermostatsStatus(setEnabled);
        } else {
            setEnabledLocal(setEnabled);
        }
    }

    /**
     * The group's mode is updated first in both branches. Internet mode sends the string
     * autoValue, while local mode passes the WorkMode enum to each thermostat; autoCheck is not
     * read.
     */
    @Override
    public void setWorkMode(boolean autoCheck, String autoValue, WorkMode mode) {
        group.setMode(mode);
        if (settings.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode) {
            setModeInternet(group, autoValue);
        } else {
            setModeLocal(group, mode);
        }
    }

    /**
     * Internet mode sends all ranges in one patch for the group; local mode stores them on each
     * device and rebuilds that device's chart.
     */
    @Override
    public void setVacationRanges(List<String> start, List<String> end) {
        if (settings.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode) {
            setVacationTimeInternet(group, start, end);
        } else {
            setVacationTimeAllLocal(start, end);
        }
    }

    @Override
    public void setWorkDayRanges(List<String> start, List<String> end) {
        if (settings.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode) {
            setWorkdayTimeInternet(group, start, end);
        } else {
            setWorkdayTimeAllLocal(start, end);
        }
    }

    /**
     * Changes only the in-memory status; no write to the device is made here.
     */
    private void setThermostatsStatus(boolean set) {
        for (Device device : group.devicesList) {
            ((Thermostat) device.getLocalBaseDevice()).setStatus(set);
        }
    }

    /**
     * The response is ignored; errors go to the view through handleError.
     */
    private void setStatusInternet(Group group, boolean set) {
        int house = group.house;
        int groupId = group.id;
        StatusPOST status = new StatusPOST();
        status.setStatus(set);

        api.updateStatus(house, groupId, status)
                .doOnError(this::handleError)
                .subscribe((a, b) -> {

                });
    }

    /**
     * Posts both chart temperatures for the group and passes any response to
     * notifyChartTemperature. The empty error consumer keeps an error that doOnError has already
     * reported from reaching RxJava's global error handler. Returns null only to fit the Function
     * signature.
     */
    private Object sendChartTemperature(ChartTempPOST data, int tempComfort, int tempEconomical, ThermostatPresenter presenter) throws Exception {
        //noinspection ResultOfMethodCallIgnored
        api.updateChartTemperature(group.house, group.id, data)
                .doOnError(this::handleError)
                .subscribe((s) -> notifyChartTemperature(tempComfort, tempEconomical, s), throwable -> {
                });

        return null;
    }

    /**
     * Retrofit also delivers non-2xx replies as a Response, so isSuccessful decides whether the
     * view shows the new values.
     */
    private void notifyChartTemperature(int tempComfort, int tempEconomical, Response response) throws Exception {
        if (response.isSuccessful())
            view.setTemperatures(tempComfort, tempEconomical);
    }

    /**
     * Same pattern as setEnabledLocal: the mode is set in memory first, then writeWorkMode runs in
     * the deferred chain.
     */
    private void setModeLocal(Group group, WorkMode mode) {
        for (Device device : group.devicesList) {
            Thermostat thermostat = (Thermostat) device.getLocalBaseDevice();
            thermostat.setMode(mode);
            Single.defer(() -> Single.just(thermostat.writeWorkMode(mode))).compose(RxSchedulers.singleIoToMain()).subscribe();
        }
    }

    private void setModeInternet(Group group, String autoValue) {
        int house = group.house;
        int groupId = group.id;
        ModePOST mode = new ModePOST();
        mode.setMode(autoValue);

        api.updateMode(house, groupId, mode)
                .doOnError(this::handleError)
                .subscribe((a, b) -> {

                });
    }

    /**
     * Picks the manager by device type code, 0 for thermostat300Manager and 1 for
     * thermostatSensorManager; any other code does nothing and never calls back. The manager gets
     * the house's vacation days, and its completion lambda applies presenterAction when one is
     * given. The vacation and workday paths pass null because they need no completion step.
     */
    private void setChartTemperatureLocal(Device device, Function presenterAction, int tempComfort, int tempEconomical) {
        List<Integer> vacations = loadVacations(device);
        DeviceManager manager = null;
        switch (device.getType()) {
            case 0:
                manager = thermostat300Manager;
                break;
            case 1:
                manager = thermostatSensorManager;
                break;
        }

        if (manager != null)
            manager.setProgrammChartInLocal(device, tempComfort, tempEconomical, vacations, (b) -> {
                if (presenterAction != null)
                    presenterAction.apply(ThermostatPresenter.this);
                return null;
            });
    }

    /**
     * Sets the mode's temperature on each thermostat, then writes all of its settings through
     * tryWriteSettings in the deferred chain.
     */
    private void setTemperatureLocal(WorkMode mode, int value) {
        for (Device device : group.devicesList) {
            Thermostat thermostat = (Thermostat) device.getLocalBaseDevice();
            thermostat.setTemperature(mode, value);
            Single.defer(() -> Single.just(thermostat.tryWriteSettings())).compose(RxSchedulers.singleIoToMain()).subscribe();
        }
    }

    /**
     * Only Vacation and Manual map to an endpoint, and for any other mode nothing is sent.
     * Example: Manual with value 22 sends TempManualPOST(22) for the group's house and id.
     */
    private void setTemperatureInternet(WorkMode mode, int value) {
        int house = group.house;
        int groupId = group.id;
        Single<Response<ResponseBody>> r = null;
        BiConsumer<Response, Throwable> b = null;
        switch (mode) {
            case Vacation:
                r = api.updateVacationTemperature(house, groupId, new TempVacationPOST(value));
                b = (a, c) -> {

                };
                break;
            case Manual:
                r = api.updateManualTemperature(house, groupId, new TempManualPOST(value));
                b = (a, c) -> {

                };
                break;
        }

        // Subscribing starts the request. The BiConsumer receives either the response or the error
        // and ignores both, so errors are not reported here.
        if (r != null && b != null)
            r.subscribe(b);
    }

    /**
     * Errors go straight to view.onError, the same target that handleError uses.
     */
    private void setVacationTimeInternet(Group group, List<String> startTimes, List<String> endTimes) {
        TimeSettingVacation timeSetting = new TimeSettingVacation();
        timeSetting.setVacationTimeRange(startTimes, endTimes);
        api.updateVacationSettings(group.house, group.id, timeSetting)
                .doOnError(view::onError)
                .subscribe((a, b) -> {

                });
    }

    /**
     * A TimeSetting is created and attached if the device has none, so the ranges are stored on
     * the device before its chart is rebuilt with its current chart temperatures. A null start
     * becomes two "00:00" entries, and a null end repeats start's second entry. Example: start
     * ["08:00","18:00"] with a null end gives end ["18:00","18:00"]. When end is null, start must
     * hold at least two entries.
     */
    private void setVacationTimeLocal(Device device, List<String> startTimes, List<String> endTimes) {
        TimeSetting time = device.getTimeSetting();
        if (time == null) {
            time = new TimeSetting();
            device.setTimeSetting(time);
        }

        if (startTimes == null) {
            startTimes = Arrays.asList("00:00", "00:00");
        }

        if (endTimes == null) {
            endTimes = Arrays.asList(startTimes.get(1), startTimes.get(1));
        }
        time.setVacationTimeRange(startTimes, endTimes);
        setChartTemperatureLocal(device, null, device.getChartTemperatureComfort(), device.getChartTemperatureEconomical());
    }

    /**
     * The same lists go to each device; when a list is null, each device builds its own default.
     */
    private void setVacationTimeAllLocal(List<String> startTimes, List<String> endTimes) {
        for (Device device : group.devicesList) {
            setVacationTimeLocal(device, startTimes, endTimes);
        }
    }

    private void setWorkdayTimeInternet(Group group, List<String> startTimes, List<String> endTimes) {
        TimeSettingWorkday timeSetting = new TimeSettingWorkday();
        timeSetting.setWorkdayTimeRange(startTimes, endTimes);
        api.updateWorkdaySettings(group.house, group.id, timeSetting)
                .doOnError(this::handleError)
                .subscribe((a, b) -> {

                });
    }

    /**
     * Same defaults and chart rebuild as setVacationTimeLocal, but the ranges go into the workday
     * part of the device's TimeSetting.
     */
    private void setWorkdayTimeLocal(Device device, List<String> startTime, List<String> endTime) {
        TimeSetting time = device.getTimeSetting();
        if (time == null) {
            time = new TimeSetting();
            device.setTimeSetting(time);
        }

        if (startTime == null) {
            startTime = Arrays.asList("00:00", "00:00");
        }

        if (endTime == null) {
            endTime = Arrays.asList(startTime.get(1), startTime.get(1));
        }
        time.setWorkdayTimeRange(startTime, endTime);
        setChartTemperatureLocal(device, null, device.getChartTemperatureComfort(), device.getChartTemperatureEconomical());
    }

    /**
     * Each device gets the same lists and rebuilds its own chart with its stored chart
     * temperatures.
     */
    private void setWorkdayTimeAllLocal(List<String> startTimes, List<String> endTimes) {
        for (Device device : group.devicesList) {
            setWorkdayTimeLocal(device, startTimes, endTimes);
        }
    }

    /**
     * Shared error handler for the Rx requests; passes the throwable on to the view.
     */
    void handleError(Throwable throwable) {
        view.onError(throwable);
    }
}
