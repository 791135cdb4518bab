/*
 * Presents one thermostat, set through setDevice, to a ThermostatView. Most actions first update
 * the Thermostat object from device.getLocalBaseDevice(), then branch on
 * modeManager.getWorkMode(). In internet mode, changes go to the server through DeviceController
 * Singles; otherwise they go through DeviceManager or through the subclass hooks buildModeString,
 * applyModeLocal and applyTemperatureLocal. Failures funnel into handleError, and server results
 * are saved with the DeviceDao. setDevice must be called before methods that read the device
 * field.
 */
package com.telbelia.mscClient.moduleControl.base;

import android.content.Context;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.core.ToastHelper;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.events.Quantity;
import com.telbelia.mscClient.base.BasePresenter;
import com.telbelia.mscClient.helpers.RxSchedulers;
import com.telbelia.mscClient.fragments.moduleControl.models.WorkMode;
import com.telbelia.mscClient.thermostat300.view.ThermostatView;
import com.telbelia.mscClient.libraries.devices.Thermostat;
import com.telbelia.mscClient.libraries.devices.managers.DeviceManager;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.Group;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.TimeSetting;
import com.telbelia.mscClient.network.model.post.ModePOST;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public abstract class DeviceControlPresenter extends BasePresenter<ThermostatView> implements ThermostatControl {
    protected Context context;
    protected DeviceController modeManager;
    protected DeviceManager deviceManager;

    /**
     * Held weakly, so callbacks that arrive after the view is gone skip it; each use checks get()
     * for null.
     */
    protected WeakReference<ThermostatView> viewRef;
    protected Device device;

    public DeviceControlPresenter(ThermostatView view, DeviceController modeManager, Context context, DeviceManager deviceManager) {
        super(view);
        viewRef = new WeakReference<>(view);
        this.modeManager = modeManager;
        this.context = context;
        this.deviceManager = deviceManager;

    }

    /**
     * Returns an empty string when the device or its configuration is missing or the thermostat
     * lookup throws. sendEnabledOverInternet treats empty as "send nothing".
     */
    private String readModeString(Device device, boolean status) {
        String modeString = "";

        if (device == null || device.getConfiguration() == null)
            return modeString;

        try {
            modeString = ((Thermostat) device.getLocalBaseDevice()).getModeEnabled(status);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return modeString;
    }

    @Override
    public void setWorkMode(boolean mode, String modeString, WorkMode mode1) {
        // The mode is stored on the local thermostat before either branch, so applyModeLocal and
        // any later reads see the new mode.
        Thermostat thermostat = (Thermostat) device.getLocalBaseDevice();
        thermostat.setMode(mode1);
        if (modeManager.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode)
            sendModeOverInternet(device, mode, modeString, thermostat.getModeByte());
        else
            applyModeLocal(device);
    }


    /**
     * Looks up the device's house row by its house id. An empty list is returned when the house
     * has no workdays or the query throws SQLException.
     */
    private List<Integer> getVacations(Device device) {
        List<Integer> vacations = new ArrayList<>();
        try {
            House house = DatabaseHelper2.getInstance().getHouseDao().queryForId(device.getHouse());
            if (house.workdays != null)
                vacations = house.workdays.vacations;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return vacations;
    }


    @Override
    public TimeSetting getTimeSetting(Device device) {
        // Only the local branch supplies the vacation days read from the database.
        if (modeManager.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode) {
            return device.getTimeSetting();
        } else {
            return device.getTimeSetting(getVacations(device));
        }
    }

    @Override
    public boolean isStatus2() {
        return ((Thermostat)device.getLocalBaseDevice()).isStatus();
    }

    @Override
    public void setDevice(Device device) {
        this.device = device;
    }

    /**
     * Writes the chart temperatures to the device through DeviceManager; its completion callback
     * then runs call2 with this presenter, if call2 is given.
     */
    private void applyChartLocal(Device device, Function call2, int tempComfort, int tempEconomical) {
        List<Integer> vacationDates = getVacations(device);
        deviceManager.setProgrammChartInLocal(device, tempComfort, tempEconomical, vacationDates, new Function<DeviceManager, Void>() {
            @Override
            public Void apply(DeviceManager param) throws Exception {
                if (call2 != null)
                    call2.apply(DeviceControlPresenter.this);
                return null;
            }
        });
    }

    @Override
    public void setChartTemperatures(int tempComfort, int tempEconomical) {


        // Updates the model and patches the server. The returned device goes to onDeviceLoaded,
        // and errors go to handleError.
        Function call1 = new Function<DeviceControlPresenter, Object>() {
            @Override
            public Object apply(DeviceControlPresenter p) throws Exception {
                device.setChartTemperatureComfort(tempComfort);
                device.setChartTemperatureEconomical(tempEconomical);
                Single<Device> result = modeManager.patchCharts2(device.getHouse(), device.getId(), tempComfort, tempEconomical);
                result.subscribe(new Consumer<Device>() {
                             @Override
                             public void accept(Device device) throws Exception {
                                 onDeviceLoaded(device);
                             }
                         },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                DeviceControlPresenter.this.handleError(e);
                            }
                        });
                return null;
            }
        };

        // In local mode the device is written first and call1 runs from the completion callback,
        // so the server patch follows the local write. Otherwise call1 runs at once, and
        // exceptions are only printed.
        if (modeManager.getWorkMode() == DeviceController.WorkMode2.LocalWorkMode) {
            applyChartLocal(device, call1, tempComfort, tempEconomical);
        } else {
            try {
                call1.apply(DeviceControlPresenter.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A non-null result is persisted and its stored temperatures are pushed back to the view; a
     * null result shows an error toast.
     */
    private void onDeviceLoaded(Device device) {
        if (device != null) {
            DeviceControlPresenter.this.saveDevice(device);
            if (viewRef.get() != null)
                viewRef.get().setTemperatures(device.getChartTemperatureComfort(), device.getChartTemperatureEconomical());
        } else {
            ToastHelper.makeToast(context, R.string.ALERT_ErrorTitle).show();
        }
    }


    @Override
    public void setVacationRanges(List<String> startDat, List<String> endDat) {
        List<Integer> vacationDates = getVacations(device);
        deviceManager.setVacationTimeRange(
                device, startDat, endDat, vacationDates
        );
    }

    @Override
    public void setWorkDayRanges(List<String> startDay, List<String> endDay) {
        List<Integer> vacationDates = getVacations(device);
        deviceManager.setWorkDayTimeRange(
                device, startDay, endDay, vacationDates
        );
    }

    @Override
    public void onGroupSelected(Group group) {

    }

    @Override
    public void setStartTime(org.joda.time.DateTime calendarDate) {
        // Converts the time to minutes since midnight, e.g. 07:30 gives 450. A null date is
        // ignored.
        if (null != calendarDate) {
            int startTime = calendarDate.getHourOfDay() * 60 + calendarDate.getMinuteOfHour();
            if (viewRef.get() != null)
                viewRef.get().showFloorTemp(startTime);
        }
    }

    private void sendModeOverInternet(Device device, boolean mode, String modeString, byte modeByte) {
        int house = device.getHouse();
        final int id = device.getId();

        ModePOST mode2 = new ModePOST();
        mode2.setMode(modeString);
        // Only modeString is sent in the ModePOST body. A successful HTTP response shows a
        // confirmation message if the view is still alive.
        Single<Response<ResponseBody>> result = modeManager.postTeromregMode2(house, id, mode2);

        result.subscribe(new SingleObserver<Response<ResponseBody>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Response<ResponseBody> responseBodyResponse) {
                if (responseBodyResponse.isSuccessful() && viewRef.get() != null)
                    viewRef.get().showMessage("Успешно изменено");
            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
            }
        });
    }


    @Override
    public void setTemperature2(WorkMode workMode, int temperature) {
        // The temperature is stored on the local thermostat only when the base device is a
        // Thermostat. Either way, the full configuration is then sent or applied.
        if (device.getLocalBaseDevice() instanceof Thermostat) {
            Thermostat thermostat = (Thermostat) device.getLocalBaseDevice();
            thermostat.setTemperature(workMode, temperature);
        }


        if (modeManager.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode) {
            sendChartOverInternet(device);
        } else {
            applyTemperatureLocal(device);
        }
    }

    private void sendEnabledOverInternet(Device device, boolean checked) {
        int house = device.getHouse();
        int id = device.getId();
        String modeString = readModeString(device, checked);
        // On success the returned device is saved to the DeviceDao. On failure the error is
        // reported and the same status is then written to the device locally as a fallback.
        if (!modeString.isEmpty()) { // при ошибке получения строки режима, не продолжаем запрос
            Single<Device> result = modeManager.patchDeviceConfig(house, id, modeString);
            result.subscribe(new SingleObserver<Device>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(Device device) {
                    try {
                        DatabaseHelper2.getInstance().getDeviceDao().createOrUpdate(device);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    handleError(e);
                    setEnabledLocal(device, checked);
                }
            });
        }
    }

    private void sendChartOverInternet(Device device) {
        int house = device.getHouse();
        int id = device.getId();
        String configuration = buildModeString(device);
        // The configuration string comes from the subclass; when it is empty nothing is sent, and
        // a successful response is ignored.
        if (!configuration.isEmpty())
            modeManager.patchDeviceConfig(house, id, configuration).subscribe(new SingleObserver<Device>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(Device value) {
                }

                @Override
                public void onError(Throwable e) {
                    handleError(e);
                }
            });
    }

    private void saveDevice(Device device) {
        try {
            DatabaseHelper2.getInstance().getDeviceDao().createOrUpdate(device);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isHeating2() {
        return ((Thermostat)device.getLocalBaseDevice()).isHeating();
    }

    @Override
    public boolean isAccessible() {
        return device.getLocalBaseDevice().isAccess();
    }


    /**
     * Internet mode needs both the connected and the active flag from the server; local mode asks
     * the local device. Any exception counts as not connected.
     */
    @Override
    public boolean isConnected2() {
        try {
            if (modeManager.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode) {
                boolean isConnected = device.isIsConnected();
                boolean isActive = device.isIsActive();

                return isConnected && isActive;
            } else {
                return device.getLocalBaseDevice().isConnected();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void setEnabled(boolean checked) {
        Thermostat thermostat = (Thermostat) device.getLocalBaseDevice();
        if (thermostat != null) {
            thermostat.setStatus(checked);
            // Switching off also clears heating; switching on leaves heating as it was.
            if (!checked) {
                thermostat.setHeating(checked);
            }
        }

        if (modeManager.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode) {
            sendEnabledOverInternet(device, checked);
        } else {
            setEnabledLocal(device, checked);
        }
    }

    void setEnabledLocal(Device device, boolean checked) {
        try {
            Thermostat settings = (Thermostat) device.getLocalBaseDevice();
            Single<Integer> observable;
            if (!checked) {
                // defer makes EnableOff or EnableOn run when the Single is subscribed, not while
                // it is built; Single.just alone would call it at once on the calling thread. The
                // chain is composed with RxSchedulers.singleIoToMain().
                observable = Single
                        .defer(() -> Single.just(settings.EnableOff())).compose(
                                RxSchedulers.singleIoToMain()
                        );
                observable.subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(Integer integer) {
                        DeviceControlPresenter.this.handleResult(integer);
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }
                });

            } else {
                observable = Single
                        .defer(() -> Single.just(settings.EnableOn())).compose(
                                RxSchedulers.singleIoToMain()
                        );
                observable.subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(Integer integer) {
                        DeviceControlPresenter.this.handleResult(integer);
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleResult(Integer integer) {
        // The result code of the local write is read but not evaluated.
        integer.intValue();
    }

    @Override
    public WorkMode getWorkMode2() {
        // Falls back to WorkMode.Unknown when there is no device or no local base device.
        WorkMode mode = WorkMode.Unknown;
        if (device != null)
            if (device.getLocalBaseDevice() != null)
                mode = ((Thermostat) device.getLocalBaseDevice()).getWorkMode();


        return mode;
    }

    protected void handleError(Throwable ex) {
        // A socket timeout is posted on the default EventBus as a Quantity with the
        // server_not_found string. Other errors go to the view, or are dropped if the view is
        // gone.
        if (ex instanceof SocketTimeoutException)
            EventBus.getDefault().post(new Quantity(R.string.server_not_found));
        else if (viewRef.get() != null) {
            viewRef.get().onError(ex);
        }
    }

    /**
     * Builds the configuration sent by sendChartOverInternet; an empty string suppresses the
     * request.
     */
    protected abstract String buildModeString(Device device);

    /**
     * Called by setWorkMode outside internet mode, after the new mode has been stored on the
     * thermostat.
     */
    protected abstract void applyModeLocal(Device device);

    /**
     * Called by setTemperature2 outside internet mode, after the new temperature has been stored
     * on the thermostat.
     */
    protected abstract void applyTemperatureLocal(Device device);
}
