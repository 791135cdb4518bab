/*
 * Loads a device's heating schedule for the view and posts edited schedules back. Saving and both
 * show methods fetch the device again from the DeviceController by the fixed id. The show methods
 * cache the device's local EcoSmart25 model in the device field, which getSelectedDay reads and a
 * successful save updates. Saving picks one of two endpoints by the device's group. Only a
 * successful response writes the points into the cached model and tells the view to redraw.
 */
package com.telbelia.mscClient.heatingschedule.presenter;

import android.annotation.SuppressLint;

import com.telbelia.mscClient.common.ui.ViewProvider;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.helpers.ScheduleUtils;
import com.telbelia.mscClient.error.DataException;
import com.telbelia.mscClient.libraries.devices.ChartData;
import com.telbelia.mscClient.libraries.devices.EcoSmart25;
import com.telbelia.mscClient.libraries.devices.OpenWindow;
import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.heatingschedule.view.HeatingScheduleView;
import com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.view.HeatingScheduleCopyFragment;

import io.reactivex.functions.Consumer;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Response;

public class HeatingSchedulePresenterImpl implements HeatingSchedulePresenter {

    /**
     * -1 means no day has been chosen, and getSelectedDay then falls back to the device's own
     * date.
     */
    private int selectedDay = -1;
    /**
     * Local model cached by showChartData or showSavedChartData, and null until one of them finds
     * one.
     */
    private EcoSmart25 device;
    private ViewProvider<HeatingScheduleView> view;
    private DeviceController deviceSource;
    private int deviceId;
    private GroupRepository chartSource;

    public HeatingSchedulePresenterImpl(int deviceId, DeviceController deviceSource,
                                        GroupRepository chartSource, ViewProvider<HeatingScheduleView> view) {
        this.deviceId = deviceId;
        this.view = view;
        this.deviceSource = deviceSource;
        this.chartSource = chartSource;
    }

    private Device loadDevice() throws Exception {
        return deviceSource.requireDeviceById(deviceId);
    }

    private Device reloadDevice() throws Exception {
        return deviceSource.requireDeviceById(deviceId);
    }

    /**
     * Both response handlers pass on only the HTTP success flag and never read the body.
     */
    private void onWindowChartResponse(List<ChartData> data, Device current, Response<ResponseBody> res) throws Exception {
        applyChartData(res.isSuccessful(), data, current);
    }

    private void onChartResponse(List<ChartData> data, Device current, Response<ResponseBody> res) throws Exception {
        applyChartData(res.isSuccessful(), data, current);
    }

    /**
     * On success it stores the points in the cached model, sets the current work mode's
     * temperature to the schedule value at the device's date, attaches the model to the device and
     * asks the view to redraw. A failed response changes nothing. A DataException from the view
     * lookup is printed and swallowed.
     */
    private void applyChartData(boolean isSuccessful, List<ChartData> data, Device current) {
        if (isSuccessful) {
            device.setChartData(data);
            int temperature = ScheduleUtils.getTemperatureAt(data, device.getDeviceDate());
            device.setTemperature(device.getWorkMode(), temperature);
            current.setLocalBaseDevice(device);
            try {
                view.getView().onChartChanged();
            } catch (DataException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setDay(int tabPosition) {
        // Records the day so that later getSelectedDay calls return it, then posts a ThirdRoute
        // event carrying a copy fragment for that day on the default EventBus.
        this.selectedDay = tabPosition;
        HeatingScheduleCopyFragment fragment = HeatingScheduleCopyFragment.newInstance(tabPosition);
        org.greenrobot.eventbus.EventBus.getDefault().post(new ThirdRoute(fragment));
    }

    @Override
    @SuppressLint("CheckResult")
    public void saveChartData(List<ChartData> chartPoints) {
        try {
            Device user = loadDevice();
            Single<Response<ResponseBody>> postRequest = null;
            Consumer<Response<ResponseBody>> func = null;

            // Group 0 devices post through the DeviceController, and their local model must be an
            // OpenWindow whose timeout is set to 0 first. All other groups post through the
            // GroupRepository.
            if (user.getGroup() == 0) {
                OpenWindow mode = (OpenWindow) user.getLocalBaseDevice();
                mode.setOpenWindowModeTimeout(0);
                postRequest = deviceSource.postChart2(user, chartPoints);
                func = (res) -> onWindowChartResponse(chartPoints, user, res);
            } else {
                postRequest = chartSource.postChart(user, chartPoints);
                func = (res) -> onChartResponse(chartPoints, user, res);
            }
            // Only a success consumer is attached, so the local model changes when the response
            // arrives, not when the request is sent.
            postRequest.subscribe(func);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getSelectedDay() {
        // Example: before any setDay call selectedDay is -1, so once a model is cached the day
        // index of the device's date is returned. With no cached model, -1 is returned.
        if (device != null && selectedDay == -1) {
            return ScheduleUtils.dayOfWeekIndex(device.getDeviceDate());
        } else
            return selectedDay;
    }

    @Override
    public void showChartData() {
        try {
            Device device = reloadDevice();
            // A model of another type throws ClassCastException, which the catch prints, and the
            // view is then not updated.
            this.device = (EcoSmart25) device.getLocalBaseDevice();
            if (this.device != null) {
                view.getView().setChartData(this.device.getChartData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSavedChartData() {
        try {
            Device device = reloadDevice();
            this.device = (EcoSmart25) device.getLocalBaseDevice();
            if (this.device != null) {
                // Same steps as showChartData, except the view receives replaceChartData, which
                // may refuse the points.
                view.getView().replaceChartData(this.device.getChartData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
